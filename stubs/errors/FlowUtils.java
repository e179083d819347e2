// Stand-in: io.reactivex.exceptions.Exceptions.throwIfFatal, under the name this app's code calls it by.
package errors;

import io.reactivex.exceptions.Exceptions;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static void logError(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
