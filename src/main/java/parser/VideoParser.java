package parser;

import callback.ShortVideoCopyTarget;

/** Finds the video address in the HTML of a short-video page. */
public interface VideoParser {
    /**
     * Looks for the video in {@code html}; when found, puts its address in the target and calls
     * {@link ShortVideoCopyTarget#onParseFinished()}.
     *
     * @return true when the page was handled, false when the page must be read again later
     */
    boolean parse(String html, ShortVideoCopyTarget target);
}
