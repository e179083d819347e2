/*
 * Reads app settings from a SharedPreferences instance, with keys and default values given as
 * string resource ids and resolved through the application context. Boolean reads go to
 * BundleStringFormatter.getBooleanPreference.
 */
package app.prefs;

import app.common.BundleStringFormatter;

import android.content.Context;
import android.content.SharedPreferences;

import b6.i;

public final class PreferenceStore {
    public PreferenceStore(Context context, SharedPreferences sharedPreferences) {
        // Keeps the application context, not the given one.
        this.appContext = context.getApplicationContext();
        this.sharedPreferences = sharedPreferences;
    }

    public final Context appContext;
    public final SharedPreferences sharedPreferences;

    public final boolean getBooleanPreference(int resId, String name) {
        return BundleStringFormatter.getBooleanPreference(this.appContext, resId, this.sharedPreferences, name);
    }

    public final String getStringPreference(int keyResId, int defaultResId) {
        String key = this.appContext.getString(keyResId);
        String defaultValue = this.appContext.getString(defaultResId);
        // When the key is absent the resolved default is returned, so i.b only sees null if the
        // stored value itself is null.
        String value = this.sharedPreferences.getString(key, defaultValue);
        i.b(value);
        return value;
    }

    public static final PreferenceStoreFactory Companion = new PreferenceStoreFactory();
}
