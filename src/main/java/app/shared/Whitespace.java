// Stand-in: kotlin.text.CharsKt.isWhitespace, under the name this app's code calls it by.
package app.shared;

public final class Whitespace {

    private Whitespace() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
