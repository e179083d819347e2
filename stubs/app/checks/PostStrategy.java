// Stand-in: com.google.android.gms.common.internal.Preconditions (checkNotEmpty), under the name this app's code calls
// it by.
package app.checks;

public final class PostStrategy {
    public static String requireValue(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
