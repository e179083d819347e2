// Stand-in: kotlin.text.MatcherMatchResult, under the name this app's code calls it by. The app fills the
// lazy group-values field d itself (with an O5.B_2 over this match), so this holds the real match and d.
package i6;

import kotlin.text.MatchResult;

public final class j_2 {
    public final MatchResult result;
    public O5.B_2 d;

    public j_2(MatchResult result) {
        this.result = result;
    }
}
