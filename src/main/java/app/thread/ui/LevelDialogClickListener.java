/*
 * Click handler for a level dialog, with the action picked by mode. Mode 0 copies the level string
 * from the fragment's view model args to the clipboard, confirms it, and navigates up. Any other
 * mode opens the NG dialog for a Level rule. That rule is keyed by the board id taken from the
 * thread URL, together with the same level.
 */
package app.thread.ui;

import jp.quavomex.R;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.thread.domain.BoardIdHelperCompanion;
import common.ColorRes;

import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.thread.LevelDialogFragment;

public final class LevelDialogClickListener implements android.view.View.OnClickListener {
    public final LevelDialogFragment fragment;
    public final int mode;

    public LevelDialogClickListener(LevelDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        LevelDialogFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                AppUtilKt.copyTextToClipboard(((LevelDialogFragmentArgs) fragment.viewModel.getValue()).level, fragment.Y(), CopyContentType.TEXT);
                // From API 33 the system shows its own clipboard confirmation, so the toast
                // appears only on older versions.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(fragment.m(), fragment.getString(R.string.generic_copied, ((LevelDialogFragmentArgs) fragment.viewModel.getValue()).level), Toast.LENGTH_SHORT).show();
                }
                // Runs after the copy, so the dialog closes whether or not a toast was shown.
                ColorRes.findNavController(fragment).navigateUp();
                break;
            default:
                // The board id comes from the thread URL's board URL, not from the thread itself.
                AppUtilKt.navigateFragment(fragment, new LevelNgDialogArgs(RuleTarget.Level, BoardIdHelperCompanion.toBoardId(((LevelDialogFragmentArgs) fragment.viewModel.getValue()).threadURL.getBoardURL()).toString(), ((LevelDialogFragmentArgs) fragment.viewModel.getValue()).level));
        }
    }
}
