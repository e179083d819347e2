package app.prefs;

import android.content.SharedPreferences;

/**
 * Gives the SharedPreferences that a stored browser-session value is read from and written to.
 */
public interface PrefsProvider {
    SharedPreferences getPreferences();
}
