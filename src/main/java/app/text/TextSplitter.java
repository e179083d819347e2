package app.text;

import java.util.ArrayList;

/**
 * Splits text at a fixed delimiter into at most limit parts; the last part keeps the rest of the
 * text, delimiters included. "a ID:b ID:c" split at "ID:" with limit 2 gives ["a ", "b ID:c"].
 */
public class TextSplitter {
    public final String delimiter;
    public final int limit;

    public TextSplitter(String delimiter, int limit) {
        this.delimiter = delimiter;
        this.limit = limit;
    }

    /** Text without the delimiter gives a one-element array holding the whole text. */
    public final String[] split(String text) {
        ArrayList<String> parts = new ArrayList<>(limit);
        int start = 0;
        int index;
        while (parts.size() < limit - 1 && (index = text.indexOf(delimiter, start)) >= 0) {
            parts.add(text.substring(start, index));
            start = index + delimiter.length();
        }
        parts.add(text.substring(start));
        return parts.toArray(new String[0]);
    }
}
