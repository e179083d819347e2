package app.dranetra;

/** Text clean-up of dat fields. */
public final class WordActions {
    private WordActions() {
    }

    /**
     * A dat field as text: each &lt;br&gt; (with the spaces the server puts around it) a line break, the other
     * tags dropped, then the character references decoded (&amp;amp;, &amp;#12354; ...).
     */
    public static String normalize(String text) {
        return HtmlEntityDecoder.decode(text.replaceAll("(?i) ?<br> ?", "\n").replaceAll("<[^>]*>", ""));
    }
}
