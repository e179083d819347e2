/*
 * Creates a TitleDialogFragment whose title argument is a string resource loaded from the given
 * fragment, and passes that fragment to d0 before returning the dialog.
 */
package app.ui;

import android.os.Bundle;

import m0.z_2;

public final class TitleDialogFactory {
    public static TitleDialogFragment create(z_2 fragment) {
        String text = fragment.r(2131952096);
        b6.i.d(text, "getString(...)");
        TitleDialogFragment dialogFragment = new TitleDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", text);
        dialogFragment.b0(args);
        dialogFragment.d0(fragment);
        return dialogFragment;
    }

    /** create, under the name the thread form calls it by. */
    public static TitleDialogFragment newInstance(z_2 fragment) {
        return create(fragment);
    }
}
