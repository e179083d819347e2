/*
 * Builds the bulletin-board settings screen. i0 attaches change listeners, indices 0 to 3, to four
 * preferences found by key strings. j0 opens BbsSettingsDialogFragment for five dialog keys and
 * leaves every other dialog preference to the superclass. showBbsSettings navigates with a
 * BoardListUpdateAction built for the given board.
 */
package jp.quavomex.ui.setting;

import android.os.Bundle;

import androidx.preference.DialogPreference;
import androidx.preference.Preference;

import java.util.Objects;

import jp.quavomex.shitaraba.domain.model.board.BBS;

import preference.PreferenceFragmentCompat;

import app.board.mapping.BbsChangeListener;
import settings.BbsSettingsDialogFragment;
import app.board.mapping.BoardListUpdateAction;

import app.binding.flow.AppUtilKt;

/**
 * 掲示板設定
 */
public final class BBSSettingFragment extends PreferenceFragmentCompat {
    @Override
    public final void i0() {
        g0(2132148228);
        // Each lookup can return null, and a missing preference is simply skipped. The listener
        // index decides which change that listener reacts to.
        Preference preference = h0(r(2131952183));
        if (preference != null) {
            preference.setOnPreferenceChangeListener(new BbsChangeListener(this, 0));
        }
        Preference preference1 = h0(r(2131952182));
        if (preference1 != null) {
            preference1.setOnPreferenceChangeListener(new BbsChangeListener(this, 1));
        }
        Preference preference2 = h0(r(2131952187));
        if (preference2 != null) {
            preference2.setOnPreferenceChangeListener(new BbsChangeListener(this, 2));
        }
        Preference preference3 = h0(r(2131952186));
        if (preference3 != null) {
            preference3.setOnPreferenceChangeListener(new BbsChangeListener(this, 3));
        }
    }

    @Override
    public final void j0(DialogPreference preference) {
        String key = preference.getKey();
        // A key outside the five listed ones falls through to the default dialog handling.
        if (!Objects.equals(key, r(2131951752)) && !Objects.equals(key, r(2131951748))
                && !Objects.equals(key, r(2131951749)) && !Objects.equals(key, r(2131951750))
                && !Objects.equals(key, r(2131951751))) {
            super.j0(preference);
            return;
        }
        // Only one dialog per key at a time
        if (p().findFragmentByTag(key) == null) {
            BbsSettingsDialogFragment dialog = new BbsSettingsDialogFragment();
            Bundle bundle = new Bundle();
            // The dialog gets the key as its argument and also uses it as the fragment tag, which
            // is what makes the findFragmentByTag check above work.
            bundle.putString("key", key);
            dialog.setArguments(bundle);
            // Sets this fragment as the target so the dialog has a way to report back to it.
            dialog.setTargetFragment(this, 0);
            dialog.show(p(), key);
        }
    }

    public final void showBbsSettings(BBS bbs) {
        AppUtilKt.navigate(this, new BoardListUpdateAction(bbs));
    }
}
