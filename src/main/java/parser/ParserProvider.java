package parser;

import java.util.ArrayList;
import java.util.List;

/** Makes the parser entries of the registry. */
public final class ParserProvider {

    /** The page's own video element serves any link, so its entry has no keyword. */
    public List<ParserEntry> entries() {
        List<ParserEntry> entries = new ArrayList<>();
        entries.add(new ParserEntry(null, new VideoElementParser()));
        return entries;
    }
}
