package ngword;

/**
 * An NG word for thread titles: the text and whether it is a regular expression (else it matches
 * as a plain, case-insensitive substring).
 */
public final class NgWord {
    public final String word;
    public final boolean regex;

    public NgWord(String word, boolean regex) {
        this.word = word;
        this.regex = regex;
    }
}
