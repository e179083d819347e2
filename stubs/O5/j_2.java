// Stand-in: kotlin.collections.CollectionsKt (R8 merged the _CollectionsKt part into one class), under
// the name this app's code calls it by.
package O5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    /** filterNotNull. */
    public static List N(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first. */
    public static Object Q(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull. */
    public static Object S(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index). */
    public static Object T(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString with the default limit and truncation; mask is Kotlin's default mask (bit 0 separator,
     * 1 prefix, 2 postfix, 5 transform), whose defaults this applies.
     */
    public static String W(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull. */
    public static Object Y(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus(collection, elements). */
    public static List a0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(collection, element). */
    public static List b0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** sortedWith. */
    public static List d0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(iterable, n). */
    public static List e0(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** toBooleanArray. */
    public static boolean[] f0(Collection collection) {
        return CollectionsKt.toBooleanArray(collection);
    }

    /** toIntArray. */
    public static int[] h0(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    /** toMutableList (an ArrayList). */
    public static ArrayList j0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** toSet. */
    public static Set m0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
