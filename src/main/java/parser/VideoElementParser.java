package parser;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import callback.ShortVideoCopyTarget;

/** Takes the address of the first video element of the page (its src, or the src of its first source). */
public final class VideoElementParser implements VideoParser {

    @Override
    public boolean parse(String html, ShortVideoCopyTarget target) {
        if (html == null) {
            return false;
        }
        Document document = Jsoup.parse(html);
        for (Element video : document.select("video")) {
            String src = video.attr("src");
            if (src.isEmpty()) {
                Element source = video.selectFirst("source[src]");
                src = source == null ? "" : source.attr("src");
            }
            if (!src.isEmpty() && !src.startsWith("blob:")) {
                target.videoUrl = src;
                target.onParseFinished();
                return true;
            }
        }
        return false;
    }
}
