package parser;

/** A parser and the keyword that a share link must contain for it to be picked (null: any link). */
public final class ParserEntry {
    public final String keyword;
    public final VideoParser parser;

    public ParserEntry(String keyword, VideoParser parser) {
        this.keyword = keyword;
        this.parser = parser;
    }
}
