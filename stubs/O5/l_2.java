// Stand-in: kotlin.collections.CollectionsKt (the CollectionsKt__IterablesKt part), under the name this
// app's code calls it by.
package O5;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    /** collectionSizeOrDefault. */
    public static int F(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
