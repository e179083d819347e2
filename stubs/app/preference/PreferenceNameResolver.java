// Stand-in: androidx.preference.PreferenceManager's default shared-preferences name (B0.D_2.a), under the made-up
// name this app's code calls it by; defaultName and resolve are the same helper.
package app.preference;

import android.content.Context;

public final class PreferenceNameResolver {
    private PreferenceNameResolver() {
    }

    public static String defaultName(Context context) {
        return B0.D_2.a(context);
    }

    public static String resolve(Context context) {
        return B0.D_2.a(context);
    }
}
