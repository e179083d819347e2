package app.strings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared pieces of code that several classes end with.
 */
public final class BundleStringFormatter {
    /** prefix, value, suffix: the toString of a one-field event. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix, value, suffix: the toString of a one-field event. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** The stored boolean under name, or the bool resource resId when nothing is stored. */
    public static boolean readBoolean(Context context, int resId, SharedPreferences sharedPreferences, String name) {
        return sharedPreferences.getBoolean(name, context.getResources().getBoolean(resId));
    }
}
