// Stand-in: io.reactivex.internal.util.ExceptionHelper, under the name this app's code calls it by.
package internal.rx;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
