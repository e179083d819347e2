/*
 * Presents thumbnail preferences. ThumbnailSettingHandler is attached as a change listener to two
 * entries and as a click listener to a third, each told apart by its index. Once the view exists,
 * a back callback is registered. Any shared-preference change, whatever the key, makes the app
 * object rebuild its HTTP clients.
 */
package jp.quavomex.ui.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import dispatch.FragmentAction;

import helper.PreferenceHelper;

import app.board.mapping.ThumbnailSettingHandler;

import app.navigation2.AppResolver;

import preference.BasePreferenceFragment;

import app.binding.flow.AppUtilKt;

public final class ThumbnailSettingFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

	public final PreferenceHelper preferenceHelper;

	public ThumbnailSettingFragment() {
		super();
		this.preferenceHelper = new PreferenceHelper(0);
	}

	@Override
	public final void onViewCreated(final View view, final Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Added after super.onViewCreated, so the callback is registered only once the fragment's
		// view exists.
		AppUtilKt.addBackCallback(this, new FragmentAction(2, this));
	}

	@Override
	public final void onCreatePreferences() {
		this.addPreferencesFromResource(2132148237);
		final String string = this.getString(2131952050);
		Preference preference = this.findPreference(string);
		if (preference != null) {
			// A change listener can refuse a new value by returning false; for indices 0 and 1
			// that choice is left to the handler.
			preference.setOnPreferenceChangeListener(new ThumbnailSettingHandler(this, 0));
		}
		final String string2 = this.getString(2131952041);
		preference = this.findPreference(string2);
		if (preference != null) {
			preference.setOnPreferenceChangeListener(new ThumbnailSettingHandler(this, 1));
		}
		final String string3 = this.getString(2131952045);
		preference = this.findPreference(string3);
		if (preference != null) {
			// This third entry reacts to clicks rather than value changes, so it uses the
			// click-listener slot with index 2.
			preference.setOnPreferenceClickListener(new ThumbnailSettingHandler(this, 2));
		}
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// requireContext throws if the fragment is not attached, so this callback relies on firing
		// only while the fragment is attached.
		final Context context = this.requireContext();
		AppResolver.getApp(context).initHttpClients();
	}
}
