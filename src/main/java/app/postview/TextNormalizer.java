/*
 * Cleans up runs of newlines in text with up to three regex passes, each switched on by a
 * constructor flag. They always run in a fixed order: leading newlines first, then long runs, then
 * trailing newlines.
 */
package app.postview;

import b6.i;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextNormalizer {
    public static final TextNormalizerCompanion Companion = new TextNormalizerCompanion();
    public static final Pattern leadingNewlinesPattern = Pattern.compile("\\A\\n+");
    public static final Pattern tripleNewlinesPattern = Pattern.compile("\\n{3,}");
    public static final Pattern trailingNewlinesPattern = Pattern.compile("\\n{2,}$");

    public final boolean trimLeading;
    public final boolean collapseBlanks;
    public final boolean trimTrailing;

    public TextNormalizer(boolean trimLeading, boolean collapseBlanks, boolean trimTrailing) {
        this.trimLeading = trimLeading;
        this.collapseBlanks = collapseBlanks;
        this.trimTrailing = trimTrailing;
    }

    /**
     * The patterns match only consecutive \n characters, so \r\n line breaks never form a run.
     */
    public final String normalize(String text) {
        i.e(text, "text");
        String result = text;
        if (this.trimLeading) {
            Matcher matcher = leadingNewlinesPattern.matcher(text);
            result = matcher.replaceFirst("");
            i.d(result, "replaceFirst(...)");
        }
        if (this.collapseBlanks) {
            Matcher matcher = tripleNewlinesPattern.matcher(result);
            // A run of three or more newlines becomes a single newline, not a blank line: a\n\n\nb
            // turns into a\nb, while a\n\nb is kept.
            result = matcher.replaceAll("\n");
            i.d(result, "replaceAll(...)");
        }
        if (this.trimTrailing) {
            Matcher matcher = trailingNewlinesPattern.matcher(result);
            // Two or more newlines at the end shrink to one, so abc\n\n becomes abc\n; a single
            // trailing newline does not match and stays.
            result = matcher.replaceFirst("\n");
            i.d(result, "replaceFirst(...)");
        }
        return result;
    }
}
