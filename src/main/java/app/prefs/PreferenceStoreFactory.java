/*
 * Builds a PreferenceStore over the private SharedPreferences file named by B0.D_2.a(context).
 * Mode 0 is MODE_PRIVATE, and the application context is kept for resource lookups.
 */
package app.prefs;

import B0.D_2;

import android.content.Context;
import android.content.SharedPreferences;

import b6.i;

public final class PreferenceStoreFactory {
    public static PreferenceStore create(Context context) {
        Context applicationContext = context.getApplicationContext();
        i.d(applicationContext, "getApplicationContext(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(D_2.a(context), 0);
        i.d(sharedPreferences, "getDefaultSharedPreferences(...)");
        return new PreferenceStore(applicationContext, sharedPreferences);
    }
}
