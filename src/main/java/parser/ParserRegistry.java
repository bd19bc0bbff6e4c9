package parser;

import java.util.Collections;
import java.util.List;

/** The parsers the short-video screen picks from, in order; the first whose keyword the link contains is used. */
public final class ParserRegistry {
    public static final List<ParserEntry> ENTRIES = Collections.unmodifiableList(new ParserProvider().entries());

    private ParserRegistry() {
    }
}
