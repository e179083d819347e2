// Stand-in: kotlin.collections.CollectionsKt (its throwIndexOverflow), under the name this app's code calls it by.
package collections;

import kotlin.collections.CollectionsKt;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
