// Stand-in: kotlin.jvm.internal.Intrinsics, under the name this app's code calls it by (the same class
// as b6.Intrinsics: d, e and i come from there).
package b6;

public final class i extends Intrinsics {
    private i() {
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull. */
    public static void b(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }
}
