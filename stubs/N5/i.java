// Stand-in: kotlin.Result's exceptionOrNull, under the name this app's code calls it by.
package N5;

import kotlin.Result;

public final class i {
    private i() {
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success value. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
