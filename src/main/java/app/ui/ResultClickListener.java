/*
 * Button click listener for ErrorDialogFragment that sends an empty Bundle under one of the
 * fragment's result keys through l1.f_2.o.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

/**
 * ErrorDialogFragmentのボタンから結果を送信するリスナー
 */
public final class ResultClickListener implements DialogInterface.OnClickListener {

    public final int buttonIndex;
    public final ErrorDialogFragment owner;

    public ResultClickListener(ErrorDialogFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 sends RETRY_RESULT_KEY and any other index sends CANCEL_RESULT_KEY. The bundle
        // carries nothing because listeners act on the key alone, and the clicked button's which
        // value is ignored.
        switch (this.buttonIndex) {
            case 0: {
                String key = ErrorDialogFragment.RETRY_RESULT_KEY;
                Bundle bundle = Bundle.EMPTY;
                b6.i.d(bundle, "EMPTY");
                l1.f_2.o(this.owner, key, bundle);
                break;
            }
            default: {
                String key = ErrorDialogFragment.CANCEL_RESULT_KEY;
                Bundle bundle = Bundle.EMPTY;
                b6.i.d(bundle, "EMPTY");
                l1.f_2.o(this.owner, key, bundle);
                break;
            }
        }
    }
}
