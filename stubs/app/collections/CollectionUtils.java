// Stand-in: kotlin.collections.CollectionsKt, under another name this app's code calls it by (firstOrNull
// comes from collections.CollectionUtils).
package app.collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }

    /** asIterable: Kotlin inlines it to the receiver itself. */
    public static Iterable asIterable(Iterable iterable) {
        return iterable;
    }

    /** sortedWith. */
    public static List sortedList(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
