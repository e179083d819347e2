// Stand-in: androidx.preference.PreferenceFragmentCompat, under the name this app's code calls it by.
// The real callbacks are routed to the hooks that the app overrides.
package B0;

import android.os.Bundle;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

public abstract class y_2 extends PreferenceFragmentCompat {
    // onCreatePreferences
    public abstract void i0();

    // onDisplayPreferenceDialog
    public void j0(DialogPreference preference) {
        super.onDisplayPreferenceDialog(preference);
    }

    // addPreferencesFromResource
    public void g0(int preferencesResId) {
        addPreferencesFromResource(preferencesResId);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        i0();
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        if (preference instanceof DialogPreference) {
            j0((DialogPreference) preference);
        } else {
            super.onDisplayPreferenceDialog(preference);
        }
    }
}
