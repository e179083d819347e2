// Stand-in: androidx.preference.PreferenceManager's default shared-preferences name, under its readable name; one
// class with B0.D_2.
package B0;

import android.content.Context;

public class PreferenceNameResolver extends D_2 {
    public static String getDefaultSharedPreferencesName(Context context) {
        return a(context);
    }
}
