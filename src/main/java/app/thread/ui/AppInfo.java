// Guess: the click listener of the response dialog's first buttons (kind 0, 1, 2). What each kind does is not known from
// the callers (ThreadSession's actions are not written), so a click throws.
package app.thread.ui;

import android.view.View;

import jp.quavomex.ui.thread.ResponseDialogFragment;

public final class AppInfo implements View.OnClickListener {
    public final ResponseDialogFragment fragment;
    public final int kind;

    public AppInfo(ResponseDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        throw new UnsupportedOperationException("response dialog action " + kind + " is not known");
    }
}
