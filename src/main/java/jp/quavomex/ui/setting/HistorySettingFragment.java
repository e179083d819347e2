/*
 * Sets up the history settings screen by calling g0 and giving the preference under one key string
 * a CallbackDispatcher click handler with index 3.
 */
package jp.quavomex.ui.setting;

import app.dispatch.CallbackDispatcher;

import androidx.preference.Preference;

import settings.MappingSettingsFragment;

/**
 * 履歴設定
 */
public final class HistorySettingFragment extends MappingSettingsFragment {
    @Override
    public final void i0() {
        g0(2132148230);
        Preference preference = h0(r(2131951834));
        if (preference != null) {
            preference.setOnPreferenceClickListener(new CallbackDispatcher(3, this));
        }
    }
}
