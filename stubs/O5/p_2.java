// Stand-in: kotlin.collections.CollectionsKt (the CollectionsKt__MutableCollectionsKt part), under the
// name this app's code calls it by.
package O5;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** addAll(collection, elements). */
    public static boolean H(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
