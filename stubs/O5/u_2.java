// Stand-in: kotlin.collections.EmptySet, under the name this app's code calls it by (l = INSTANCE; the object is final).
package O5;

import kotlin.collections.EmptySet;

public final class u_2 {
    public static final EmptySet l = EmptySet.INSTANCE;

    private u_2() {
    }
}
