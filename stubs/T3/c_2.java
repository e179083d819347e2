// Stand-in: io.reactivex.internal.functions.ObjectHelper (b = requireNonNull, c = verifyPositive), under the name this
// app's code calls it by.
package T3;

import io.reactivex.internal.functions.ObjectHelper;

public final class c_2 {
    private c_2() {
    }

    public static Object b(Object object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static int c(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
