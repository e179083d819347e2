/*
 * Handles taps in two choice dialogs, with kind choosing the branch: kind 0 saves the tapped write
 * network, and any other kind saves the tapped theme, applies it and closes the dialog. Both
 * branches cast owner and value, so the constructor arguments must match the kind or a
 * ClassCastException follows. Both branches save through the fragment's AppPreferences with an
 * asynchronous apply.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;

import colorpicker.ThumbnailSettingsDialog;
import app.binding.flow.Theme;
import app.binding.flow.WriteNetwork;
import app.binding.flow.WriteNetworkCompanion;
import app.board.data.AppPreferences;
import jp.quavomex.ui.responsewriteform.NetworkSelectDialogFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Zero selects the network branch and every other value selects the theme branch.
     */
    public final int kind;
    public final Object owner;
    public final Object value;

    public DialogClickHandler(Object owner, int kind, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                ArrayList items = (ArrayList) this.owner;
                NetworkSelectDialogFragment fragment = (NetworkSelectDialogFragment) this.value;
                // The entry at the tapped position comes from O5.j_2.T, and a null result skips
                // saving.
                String item = (String) O5.j_2.T(which, items);
                if (item != null) {
                    WriteNetwork write_network = WriteNetworkCompanion.fromValue(item);
                    // An item that fromValue does not recognise leaves the saved network
                    // unchanged.
                    if (write_network != null) {
                        AppPreferences prefs = fragment.userPreferencesRepository;
                        SharedPreferences.Editor editor = prefs.prefs.edit();
                        editor.putString("write_network", write_network.value);
                        editor.apply();
                    }
                }
                break;
            }
            default: {
                ThumbnailSettingsDialog settingsDialog = (ThumbnailSettingsDialog) this.owner;
                Theme oldTheme = (Theme) this.value;
                Theme gray = Theme.Gray;
                Theme mode = Theme.Light;
                // Positions map 0 to Light, 1 to Gray, 2 to Dark and 3 to System, and any other
                // position keeps the Light default.
                if (which != 0) {
                    if (which != 1) {
                        if (which != 2) {
                            if (which == 3) {
                                mode = Theme.System;
                            }
                        } else {
                            mode = Theme.Dark;
                        }
                    } else {
                        mode = gray;
                    }
                }
                AppPreferences prefs2 = settingsDialog.userPreferencesRepository;
                SharedPreferences.Editor editor2 = prefs2.prefs.edit();
                editor2.putString("theme", mode.value);
                editor2.apply();
                // The theme is saved before it is initialised. For example, tapping position 2
                // while the old theme is Gray picks Dark, matches the gray check below and
                // recreates the activity.
                mode.initialize();
                // Switching to or from the gray theme needs the activity to be recreated
                if ((oldTheme == gray) || (mode == gray)) {
                    settingsDialog.requireActivity().recreate();
                }
                settingsDialog.h0(false, false);
            }
        }
    }
}
