// Stand-in: com.google.android.gms.common.internal.Preconditions (checkNotNull), under the name this app's code calls
// it by.
package app.support;

public final class PostStrategy {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
