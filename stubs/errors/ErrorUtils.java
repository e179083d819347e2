// Stand-in: io.reactivex.plugins.RxJavaPlugins.onError (an error that no observer can take), under the name this
// app's code calls it by.
package errors;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwUncaught(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
