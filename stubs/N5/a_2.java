// Stand-in: kotlin.LazyKt and kotlin.ResultKt (R8 merged them into one class), under the name this app's
// code calls it by.
package N5;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.createFailure. */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** LazyKt.lazy(mode, initializer). */
    public static e_2 c(LazyThreadSafetyMode mode, Function0 initializer) {
        return e_2.of(LazyKt.lazy(mode, initializer));
    }

    /** ResultKt.throwOnFailure. */
    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
