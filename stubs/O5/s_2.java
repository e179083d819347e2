// Stand-in: kotlin.collections.EmptyList, under the name this app's code calls it by (l = INSTANCE; the object is final).
package O5;

import kotlin.collections.EmptyList;

public final class s_2 {
    public static final EmptyList l = EmptyList.INSTANCE;

    private s_2() {
    }
}
