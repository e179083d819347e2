package app.dranetra;

/** Text clean-up of dat fields. */
public final class WordActions {
    private WordActions() {
    }

    /** Decodes the character references a dat field carries (&amp;amp;, &amp;#12354; ...). */
    public static String normalize(String text) {
        return HtmlEntityDecoder.decode(text);
    }
}
