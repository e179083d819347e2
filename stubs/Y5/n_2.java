// Stand-in: kotlin.io.OnErrorAction, under the name this app's code calls it by (the enum is final).
package Y5;

import kotlin.io.OnErrorAction;

public final class n_2 {
    public static final OnErrorAction TERMINATE = OnErrorAction.TERMINATE;

    private n_2() {
    }
}
