// Stand-in: io.reactivex.exceptions.Exceptions.throwIfFatal, under the name this app's code calls it by.
package plugins;

import io.reactivex.exceptions.Exceptions;

public final class ErrorChecks {
    private ErrorChecks() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
