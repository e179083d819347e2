/*
 * Reacts to a checkbox toggle in one of three ways, picked by mode. Modes 0 and 1 set or clear one
 * typeface flag bit for the style dialog's ResponseStyle and write the result to its preferences.
 * Any other mode stores which history entries a delete should target. The owner must match the
 * mode: a StyleDialogFragment for 0 and 1 and a HistoryArrangementDialogFragment otherwise, or the
 * cast fails.
 */
package app.thread.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.board.data.AppPreferences;
import app.binding.flow.DeleteTarget;
import app.board.mapping.ArrangementState;
import jp.quavomex.ui.setting.HistoryArrangementDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values other than 0 and 1 all take the history branch.
     */
    public final int mode;
    public final m0.r_2 owner;

    public ModeCheckedListener(m0.r_2 fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (mode) {
            case 0:
                PreferenceUiStateHolder uiStateHolder = ((StyleDialogFragment) owner).getViewModel();
                ResponseStyle threadViewModel = uiStateHolder.style;

                // set or clear bit 0 of the current typeface flags
                int typeface = ((UiState3) ((p6.k0_2) uiStateHolder.state.l).i()).typeface;
                // Example: flags 3 unchecked gives 3 & ~1 = 2; flags 2 checked gives 3.
                int i3 = z ? typeface | 1 : typeface & ~1;

                SharedPreferences sharedPreferences = uiStateHolder.preferences;
                // Throws if the holder's preferences are null, before any edit begins.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preference");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // A result of 0 removes the key rather than storing 0, as when flags 1 are
                // unchecked.
                if (i3 == 0) {
                    edit.remove(threadViewModel.typefaceKey);
                } else {
                    edit.putInt(threadViewModel.typefaceKey, i3);
                }
                edit.apply();
                return;

            case 1:
                PreferenceUiStateHolder uiStateHolder2 = ((StyleDialogFragment) owner).getViewModel();
                ResponseStyle threadViewModel2 = uiStateHolder2.style;

                // set or clear bit 1 of the current typeface flags
                int typeface2 = ((UiState3) ((p6.k0_2) uiStateHolder2.state.l).i()).typeface;
                // Same as mode 0 but on bit value 2: flags 3 unchecked leaves 1, and flags 2
                // unchecked leaves 0, which removes the key.
                int i4 = z ? typeface2 | 2 : typeface2 & ~2;

                SharedPreferences sharedPreferences2 = uiStateHolder2.preferences;

                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "preference");
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                if (i4 == 0) {
                    edit2.remove(threadViewModel2.typefaceKey);
                } else {
                    edit2.putInt(threadViewModel2.typefaceKey, i4);
                }
                edit2.apply();
                return;

            default:
                ArrangementState value1 = (ArrangementState) ((HistoryArrangementDialogFragment)
                        owner).viewModel.getValue();
                // Checked selects ALL and unchecked DatDroppedOnly; the enum's value string is
                // what gets saved.
                DeleteTarget deleteTarget = z ? DeleteTarget.ALL : DeleteTarget.DatDroppedOnly;
                AppPreferences appPreferences = value1.appPreferences;
                appPreferences.getClass();
                SharedPreferences.Editor edit3 = appPreferences.prefs.edit();
                edit3.putString("history_delete_target", deleteTarget.value);
                edit3.apply();
                return;

        }

    }
}
