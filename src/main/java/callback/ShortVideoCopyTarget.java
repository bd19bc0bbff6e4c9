package callback;

/**
 * Where a short-video parser puts the video address it found in a page; the screen is told through
 * {@link #onParseFinished()}, which a parser calls from the web view's thread.
 */
public abstract class ShortVideoCopyTarget {
    public String videoUrl;

    public abstract void onParseFinished();
}
