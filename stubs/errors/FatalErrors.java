// Stand-in: io.reactivex.exceptions.Exceptions.throwIfFatal, under the name this app's code calls it by.
package errors;

import io.reactivex.exceptions.Exceptions;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
