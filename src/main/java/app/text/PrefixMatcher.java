package app.text;

/** A TextSplitter under the name the response parsers call it by; match is split. */
public class PrefixMatcher extends TextSplitter {
    public PrefixMatcher(String delimiter, int limit) {
        super(delimiter, limit);
    }

    public final String[] match(String text) {
        return split(text);
    }
}
