// Guess: the click listener of the response dialog's actions on one response (favorite 4, NG 7, highlight 0, and the
// popup's 1, 2, 3, 5, 8). The actions live in the session, which is not written, so a click throws.
package app.thread.ui;

import android.view.View;

import app.boards.model.WriteState;
import jp.quavomex.ui.thread.ResponseDialogFragment;

public final class PopupItemClickListener implements View.OnClickListener {
    public final ResponseDialogFragment fragment;
    public final WriteState entity;
    public final int kind;

    public PopupItemClickListener(ResponseDialogFragment fragment, WriteState entity, int kind) {
        this.fragment = fragment;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException("response dialog action " + kind + " is not known");
    }
}
