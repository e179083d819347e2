// Guess: the lifecycle observer that the response list dialog registers on itself when it builds its views; read as
// ActionDispatcher2 does for the other dialogs (kind 5, 9): on destroy it drops the dialog's binding.
package app.dispatch;

import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

public final class LifecycleDispatcher implements r0.f_2 {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(r0.z_2 owner) {
        ((ResponseListDialogFragment) target).binding = null;
    }
}
