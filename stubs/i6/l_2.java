// Stand-in: kotlin.text.Regex, under the name this app's code calls it by. Regex is final, so this hands
// on to one.
package i6;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class l_2 {
    private final Regex regex;

    /** Regex(pattern); R8 kept the unused options argument as an int (0: no options). */
    public l_2(String pattern, int options) {
        this.regex = new Regex(pattern);
    }

    /** find(input), as Kotlin callers call it. */
    public MatchResult find(CharSequence input) {
        return regex.find(input, 0);
    }

    /** find(input): the first match, or null. */
    public static j_2 b(l_2 regex, CharSequence input) {
        MatchResult result = regex.regex.find(input, 0);
        return result == null ? null : new j_2(result);
    }
}
