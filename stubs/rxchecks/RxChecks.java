// Stand-in: io.reactivex.internal.functions.ObjectHelper.requireNonNull and Functions.ON_ERROR_MISSING, under the names this app's code calls them by.
package rxchecks;

import errors.ErrorHandler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class RxChecks {
    /** Functions.ON_ERROR_MISSING: hands the error to RxJavaPlugins as OnErrorNotImplementedException. */
    public static final ErrorHandler ERROR_HANDLER = error -> Functions.ON_ERROR_MISSING.accept(error);

    private RxChecks() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
