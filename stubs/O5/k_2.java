// Stand-in: kotlin.collections.CollectionsKt (the CollectionsKt__CollectionsKt part), under the name this
// app's code calls it by.
package O5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    /** listOf(vararg elements). */
    public static List A(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
