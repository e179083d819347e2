// Stand-in: androidx.preference.PreferenceFragmentCompat, under the name this app's code calls it by; its members
// (and Fragment's) under their R8 names, each handing on to the real one.
package preference;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;

public abstract class PreferenceFragmentCompat extends androidx.preference.PreferenceFragmentCompat implements r0.p0_2 {
    /** Fragment's mCalled, set by the decompiled onPause/onResume; the bridges below make the real super call. */
    public boolean S_3;

    /** onCreatePreferences */
    public abstract void i0();

    /** onDisplayPreferenceDialog: the library's own dialog for the preference. */
    public void j0(DialogPreference preference) {
        super.onDisplayPreferenceDialog(preference);
    }

    /** onPause */
    public void N() {
        S_3 = true;
    }

    /** onResume */
    public void O() {
        S_3 = true;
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

    @Override
    public void onPause() {
        super.onPause();
        N();
    }

    @Override
    public void onResume() {
        super.onResume();
        O();
    }

    /** addPreferencesFromResource */
    public final void g0(int preferencesResId) {
        addPreferencesFromResource(preferencesResId);
    }

    /** findPreference */
    public final Preference h0(CharSequence key) {
        return findPreference(key);
    }

    /** getString(int) */
    public final String r(int resId) {
        return getString(resId);
    }

    /** getParentFragmentManager() */
    public final FragmentManager p() {
        return getParentFragmentManager();
    }

    /** requireContext() */
    public final Context Y() {
        return requireContext();
    }
}
