// Stand-in: io.reactivex.internal.functions.ObjectHelper, under the name this app's code calls it by.
package functions;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
