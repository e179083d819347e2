/*
 * Shows the thread-display preferences and replaces the stock dialog for color-picker entries with
 * a ColorPickerDialogFragment. The preference key is passed to that fragment in its arguments
 * under "key".
 */
package jp.quavomex.ui.setting;

import androidx.preference.DialogPreference;

import androidx.core.os.BundleKt;

import app.board.mapping.ColorPickerDialogFragment;

import preference.BasePreferenceFragment;

import kotlin.Pair;

public final class ThreadSettingFragment extends BasePreferenceFragment {

	@Override
    public final void onCreatePreferences() {
		this.addPreferencesFromResource(2132148236);
	}

	@Override
	public final void onDisplayPreferenceDialog(final DialogPreference preference) {
		if (preference instanceof ColorPickerDialogPreference) {
			// The class name doubles as the fragment tag, so a second request while a picker is
			// already showing is ignored instead of stacking a second dialog.
			if (this.getParentFragmentManager().findFragmentByTag(ColorPickerDialogFragment.class.getName()) != null) {
				return;
			}
			final String key = preference.getKey();
			final ColorPickerDialogFragment colorPickerDialogFragment = new ColorPickerDialogFragment();
			colorPickerDialogFragment.setArguments(BundleKt.bundleOf(new Pair("key", key)));
			// Setting the target fragment gives the picker a way to reach this fragment for its
			// result.
			colorPickerDialogFragment.setTargetFragment(this, 0);
			colorPickerDialogFragment.show(this.getParentFragmentManager(), ColorPickerDialogFragment.class.getName());
			return;
		}
		// Every other dialog preference keeps the default dialog behaviour.
		super.onDisplayPreferenceDialog(preference);
	}
}
