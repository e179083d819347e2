// Stand-in: io.reactivex.internal.functions.ObjectHelper (b = requireNonNull, c = verifyPositive) merged with
// io.reactivex.internal.functions.Functions (c = EMPTY_ACTION, e = ON_ERROR_MISSING), under the name this app's code
// calls it by.
package T3;

import io.reactivex.internal.functions.ObjectHelper;

public final class c_2 {
    public static final io.reactivex.functions.Action c = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
    public static final io.reactivex.functions.Consumer<Throwable> e = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
    private c_2() {
    }

    public static Object b(Object object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int c(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
