/*
 * Builds the main settings list from an XML preference resource and hooks each category or action
 * entry to a PreferenceClickHandler. Each entry is looked up by key, taken either from a string
 * resource or from a literal. A handler is attached only when the entry exists, so a key absent
 * from the XML is silently skipped. The version entry is the only one given text instead of a
 * click handler.
 */
package jp.quavomex.ui.setting;

import android.os.Build;
import android.os.Handler;

import androidx.preference.Preference;

import app.board.mapping.PreferenceClickHandler;

import preference.BasePreferenceFragment;

public final class SettingFragment extends BasePreferenceFragment {

	@Override
    public final void onCreatePreferences() {
		// Must run before any findPreference call, because every lookup below searches the
		// hierarchy loaded here.
		this.addPreferencesFromResource(2132148235);
		final String string = this.getString(2131951996);
		Preference preference = this.findPreference(string);
		if (preference != null) {
			// The second argument distinguishes the handlers; across the fourteen entries the
			// values 0 through 13 are each used once.
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 0));
		}
		final String string2 = this.getString(2131952026);
		preference = this.findPreference(string2);
		if (preference != null) {
			// Before API 26 the entry is hidden; the list adapter then resyncs.
			if (Build.VERSION.SDK_INT < 26) {
				preference.setVisible(false);
			}
			// The listener is attached on every API level; on older ones it simply sits on an
			// entry that is not shown.
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 9));
		}
		final String string3 = this.getString(2131952019);
		preference = this.findPreference(string3);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 10));
		}
		final String string4 = this.getString(2131951662);
		preference = this.findPreference(string4);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 11));
		}
		final String string5 = this.getString(2131952039);
		preference = this.findPreference(string5);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 12));
		}
		final String string6 = this.getString(2131952032);
		preference = this.findPreference(string6);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 13));
		}
		// Literal keys such as this one must match the key attributes in the loaded preference
		// resource exactly, or the lookup returns null and the entry gets no handler.
		preference = this.findPreference("ng");
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 1));
		}
		preference = this.findPreference("writing");
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 2));
		}
		final String string7 = this.getString(2131952040);
		preference = this.findPreference(string7);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 3));
		}
		final String string8 = this.getString(2131952025);
		preference = this.findPreference(string8);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 4));
		}
		final String string9 = this.getString(2131952027);
		preference = this.findPreference(string9);
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 5));
		}
		preference = this.findPreference("other");
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 6));
		}
		preference = this.findPreference("backup");
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 7));
		}
		preference = this.findPreference("gesture");
		if (preference != null) {
			preference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 8));
		}
		preference = this.findPreference("app_version");
		if (preference != null) {
			// The title comes from a string resource while the summary is a fixed literal, so the
			// displayed version changes only when this literal is edited.
			preference.setTitle(this.getString(2131952195));
			preference.setSummary("0.6.28.24");
		}
	}
}
