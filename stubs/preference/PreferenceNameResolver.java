// Stand-in: androidx.preference.PreferenceManager's default shared-preferences name, under a readable name this
// app's code calls it by; one class with B0.D_2.
package preference;

import android.content.Context;

public class PreferenceNameResolver extends B0.D_2 {
    public static String getPreferencesName(Context context) {
        return a(context);
    }

    public static String resolve(Context context) {
        return a(context);
    }
}
