package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preference helpers of app.board.data.AppPreferences.
 */
public final class BundleStringFormatter {
    /** The stored boolean under name, or the bool resource resId when nothing is stored. */
    public static boolean getBooleanPref(Context context, int resId, SharedPreferences sharedPreferences, String name) {
        return sharedPreferences.getBoolean(name, context.getResources().getBoolean(resId));
    }
}
