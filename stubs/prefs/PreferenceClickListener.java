// Stand-in: androidx.preference.Preference.OnPreferenceClickListener, under the name this app's code calls it by.
package prefs;

import androidx.preference.Preference;

public interface PreferenceClickListener extends Preference.OnPreferenceClickListener {
}
