/*
 * Response display settings screen. j0 opens a NumberPickerDialogFragment for any
 * NumberPickerPreference and passes its key as the "key" argument. Every other dialog preference
 * goes to the superclass.
 */
package jp.quavomex.ui.setting;

import androidx.preference.DialogPreference;

import O6.l_2;

import preference.PreferenceFragmentCompat;

import app.board.mapping.NumberPickerDialogFragment;

import kotlin.Pair;

/**
 * レス表示設定
 */
public final class ResponseSettingFragment extends PreferenceFragmentCompat {
    @Override
    public final void i0() {
        g0(2132148234);
    }

    @Override
    public final void j0(DialogPreference preference) {
        if (preference instanceof NumberPickerPreference) {
            // Only one picker dialog at a time
            if (p().findFragmentByTag(NumberPickerDialogFragment.class.getName()) != null) {
                return;
            }
            String key = preference.getKey();
            NumberPickerDialogFragment dialog = new NumberPickerDialogFragment();
            dialog.setArguments(l_2.g(new Pair("key", key)));
            // Sets this fragment as the target so the picker has a way to report back to it.
            dialog.setTargetFragment(this, 0);
            dialog.show(p(), NumberPickerDialogFragment.class.getName());
            return;
        }
        super.j0(preference);
    }
}
