// Stand-in: dagger.hilt.internal.Preconditions (f = checkState) and okhttp3.Headers' name and value
// checks (d, g), which R8 merged under this name.
package c1;

import dagger.hilt.internal.Preconditions;

import okhttp3.Headers;

public final class G_2 {
    private G_2() {
    }

    /** Preconditions.checkState(expression, errorMessage). */
    public static void f(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    /** Checks a header name: throws IllegalArgumentException for an empty name or a bad character. */
    public static void d(String name) {
        new Headers.Builder().add(name, "");
    }

    /** Checks a header value for the given name. */
    public static void g(String value, String name) {
        new Headers.Builder().add(name, value);
    }
}
