// Stand-in: androidx.preference.PreferenceFragmentCompat under a second name this app's code calls it by, with
// onCreatePreferences() and onDisplayPreferenceDialog(DialogPreference) as its settings screens override them;
// one class with preference.PreferenceFragmentCompat.
package preference;

import androidx.preference.DialogPreference;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    /** onCreatePreferences(savedInstanceState, rootKey) */
    public abstract void onCreatePreferences();

    /** onDisplayPreferenceDialog: the library's own dialog for the preference. */
    public void onDisplayPreferenceDialog(DialogPreference preference) {
        super.j0(preference);
    }

    @Override
    public final void i0() {
        onCreatePreferences();
    }

    @Override
    public final void j0(DialogPreference preference) {
        onDisplayPreferenceDialog(preference);
    }
}
