/*
 * Sets up the "other" settings screen: one preference gets a click listener and another a change
 * listener. Both are OtherSettingsListener instances built without an index.
 */
package jp.quavomex.ui.setting;

import androidx.preference.Preference;

import preference.PreferenceFragmentCompat;

import settings.OtherSettingsListener;

/**
 * その他設定フラグメント
 */
public final class OtherSettingFragment extends PreferenceFragmentCompat {
    @Override
    public final void i0() {
        g0(2132148233);
        Preference preference = h0(r(2131952022));
        if (preference != null) {
            preference.setOnPreferenceClickListener(new OtherSettingsListener(this));
        }
        Preference preference1 = h0(r(2131952060));
        if (preference1 != null) {
            preference1.setOnPreferenceChangeListener(new OtherSettingsListener(this));
        }
    }
}
