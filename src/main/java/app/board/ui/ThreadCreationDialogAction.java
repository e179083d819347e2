/*
 * Runs one of two actions for the thread creation dialog, chosen by mode. Mode 0 calls the view
 * model's request with fragment.Y() and false, and any other value navigates up from the fragment.
 * Both return Unit.
 */
package app.board.ui;

import common.ColorRes;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import jp.quavomex.ui.board.ThreadCreationDialogFragment;

public final class ThreadCreationDialogAction implements a6.a_2 {

    /**
     * Fixed at construction. Only 0 is treated specially.
     */
    public final int mode;
    public final ThreadCreationDialogFragment fragment;

    public ThreadCreationDialogAction(ThreadCreationDialogFragment threadCreationDialogFragment, int i) {
        this.mode = i;
        this.fragment = threadCreationDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:

                ThreadCreationDialogFragment fragment = this.fragment;
                fragment.getViewModel().request(fragment.Y(), false);
                break;
            default:

                ThreadCreationDialogFragment fragment2 = this.fragment;
                ColorRes.findNavController(fragment2).navigateUp();
                break;
        }
        return Unit.INSTANCE;
    }
}
