package app.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener of MessageDialogFragment's dialog. It holds nothing, so a dismissed message
 * needs no follow-up.
 */
public final class MessageDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
