// Stand-in: androidx.preference.PreferenceManager's default shared-preferences name, under a readable name this
// app's code calls it by; one class with B0.D_2.
package preferences;

import android.content.Context;

public class PreferenceNameResolver extends B0.D_2 {
    public static String defaultName(Context context) {
        return a(context);
    }
}
