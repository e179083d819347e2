// Stand-in: Kotlin's not-null check of a value (what `!!` compiles to: Intrinsics.checkNotNull), under the
// name this app's code calls it by.
package kotlinsupport;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
