/*
 * Handles keys for two dialog fragments, with kind choosing the branch, and acts only when the
 * back key (key code 4) is released (action 1), returning true to consume it. Kind 0 calls
 * h0(false, false) on a ResponseWriteDialogFragment, and any other kind calls e on J2.b_2.i for a
 * ThreadCreationDialogFragment.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.view.KeyEvent;

import jp.quavomex.ui.board.ThreadCreationDialogFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteDialogFragment;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener {
    public final int kind;
    public final m0.r_2 owner;

    public DialogKeyHandler(m0.r_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0: {
                ResponseWriteDialogFragment fragment = (ResponseWriteDialogFragment) this.owner;
                // The press-down of back matches the key code but not the action, so it falls
                // through to return false.
                if (keyCode == 4) {
                    if (event.getAction() == 1) {
                        fragment.h0(false, false);
                        return true;
                    }
                }
                // Returning false for other keys lets the dialog's normal key handling run.
                return false;
            }
            default: {
                ThreadCreationDialogFragment fragment = (ThreadCreationDialogFragment) this.owner;
                if (keyCode != 4) {
                    return false;
                }
                if (event.getAction() == 1) {
                    J2.b_2.i(fragment).e();
                    return true;
                }
                return false;
            }
        }
    }
}
