/*
 * Saves each tick in the board selection dialog as soon as it happens. The index of the clicked
 * row picks a preference key, and the new checked state is written under it, so nothing waits for
 * the dialog to close.
 */
package app.board.fetch;

import app.board.data.AppPreferences;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class BbsSelectionListener implements DialogInterface.OnMultiChoiceClickListener {
    public final BbsSelectionDialogFragment fragment;

    public BbsSelectionListener(BbsSelectionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Writes go through the prefs of the AppPreferences that the dialog's view model holds.
        AppPreferences prefs = ((BbsSelectionViewModel) this.fragment.viewModelProvider.getValue()).bbsRepository;
        // Rows 0 to 4 follow the name order built in BbsSelectionViewModel; any other index is
        // ignored.
        switch (which) {
            case 0:
                SharedPreferences.Editor editEditor = prefs.prefs.edit();
                // apply() updates the in-memory values at once, writes to disk in the background
                // and reports no failure.
                editEditor.putBoolean("use_5ch", isChecked).apply();
                break;
            case 1:
                SharedPreferences.Editor editEditor2 = prefs.prefs.edit();
                editEditor2.putBoolean("use_2ch", isChecked).apply();
                break;
            case 2:
                SharedPreferences.Editor editEditor3 = prefs.prefs.edit();
                editEditor3.putBoolean("use_open2ch", isChecked).apply();
                break;
            case 3:
                SharedPreferences.Editor editEditor4 = prefs.prefs.edit();
                editEditor4.putBoolean("use_machi", isChecked).apply();
                break;
            case 4:
                SharedPreferences.Editor editEditor5 = prefs.prefs.edit();
                editEditor5.putBoolean("use_shitaraba", isChecked).apply();
                break;
        }
    }
}
