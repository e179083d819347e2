package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * Asks under the title from the arguments; the positive button tells the target fragment and
 * dismisses, the negative one only dismisses. Button texts are the platform's OK and Cancel (a guess).
 */
public final class TitleDialogFragment extends m0.r_2 {
    public static final TitleDialogFactory Companion = new TitleDialogFactory();
    public DialogActionNotifier interactionListener;

    @Override
    @SuppressWarnings("deprecation")
    public final void E(Context context) {
        super.E(context);
        this.interactionListener = (DialogActionNotifier) getTargetFragment();
    }

    @Override
    public final Dialog j0() {
        l2.b_2 builder = new l2.b_2(Y());
        builder.setTitle(requireArguments().getString("title"));
        builder.q(android.R.string.ok, new DialogClickListener(this, 1));
        builder.o(android.R.string.cancel, new DialogClickListener(this, 0));
        return builder.c();
    }
}
