// Guess: the listeners of OtherSettingFragment. The full-screen switch (the key that SettingActivity, HomeActivity and
// ScopeSelectActivity read on start) applies the new value to the settings window at once, as those screens do; what the
// other entry's click does is not shown, so it is left to the preference's own handling.
package settings;

import androidx.preference.Preference;

import jp.quavomex.ui.setting.OtherSettingFragment;

public final class OtherSettingsListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final OtherSettingFragment fragment;

    public OtherSettingsListener(OtherSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (Boolean.TRUE.equals(newValue)) {
            fragment.requireActivity().getWindow().addFlags(1024);
        } else {
            fragment.requireActivity().getWindow().clearFlags(1024);
        }
        return true;
    }
}
