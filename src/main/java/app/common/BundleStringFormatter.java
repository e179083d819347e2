package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference helpers of app.prefs.PreferenceStore.
 */
public final class BundleStringFormatter {
    /** The stored boolean under name, or the bool resource resId when nothing is stored. */
    public static boolean getBooleanPreference(Context context, int resId, SharedPreferences sharedPreferences, String name) {
        return sharedPreferences.getBoolean(name, context.getResources().getBoolean(resId));
    }
}
