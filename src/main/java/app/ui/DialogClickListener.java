/*
 * Handles a button of TitleDialogFragment. Kind 0 only calls h0(false, false) on the fragment; any
 * other kind first tells the fragment's interaction listener to notifyCancel and then calls
 * h0(false, false).
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final TitleDialogFragment fragment;

    public DialogClickListener(TitleDialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.fragment = dialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                this.fragment.h0(false, false);
                break;
            default:
                TitleDialogFragment dialogFragment = this.fragment;
                DialogActionNotifier interactionListener = dialogFragment.interactionListener;
                // The listener must be set before a click; if it is null, b6.i.i is called with
                // its field name and throw null follows.
                if (interactionListener == null) {
                    b6.i.i("mInteractionListener");
                    throw null;
                }
                interactionListener.notifyCancel();
                dialogFragment.h0(false, false);
                break;
        }
    }
}
