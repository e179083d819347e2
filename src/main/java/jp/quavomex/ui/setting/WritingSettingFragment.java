/*
 * Loads the posting preferences and gives two entries click handlers from
 * WritingPresetClickHandler, with indices 0 and 1. The null checks skip any entry that is absent
 * from the loaded resource.
 */
package jp.quavomex.ui.setting;

import androidx.preference.Preference;

import app.board.mapping.WritingPresetClickHandler;

import preference.BasePreferenceFragment;

public final class WritingSettingFragment extends BasePreferenceFragment {

	@Override
    public final void onCreatePreferences() {
		this.addPreferencesFromResource(2132148238);
		final String string = this.getString(2131951940);
		Preference preference = this.findPreference(string);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new WritingPresetClickHandler(this, 0));
		}
		final String string2 = this.getString(2131951874);
		preference = this.findPreference(string2);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new WritingPresetClickHandler(this, 1));
		}
	}
}
