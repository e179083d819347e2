package outline;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared pieces of code that several classes end with (string concatenation, preference reads).
 */
public final class Outlines {
    /** Returns the three parts joined. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Reads a boolean preference, falling back to the boolean resource defaultResId. */
    public static boolean readBoolean(Context context, int defaultResId, SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, context.getResources().getBoolean(defaultResId));
    }
}
