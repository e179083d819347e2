// Stand-in: io.reactivex.internal.functions.ObjectHelper.equals, under the name this app's code calls it by.
package functions;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equals(Object first, Object second) {
        return io.reactivex.internal.functions.ObjectHelper.equals(first, second);
    }
}
