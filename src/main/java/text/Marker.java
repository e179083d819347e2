package text;

import app.text.TextSplitter;

/** A TextSplitter under the name the thread response parsers call it by. */
public class Marker extends TextSplitter {
    public Marker(String delimiter, int limit) {
        super(delimiter, limit);
    }
}
