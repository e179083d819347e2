/*
 * One class serves both dialog reactions: a() checks which on every call, so the same instance
 * always repeats the same reaction.
 */
package app.imageupload.ui;

import imageuploader.ImageUploadDialogViewModel;
import jp.quavomex.ui.imageuploader.ImageUploadDialogFragment;

// Shared callback for the dialog; which selects the confirm (0) or dismiss action.
public final class ImageUploadDialogAction implements a6.a_2 {
    public final int which;
    public final ImageUploadDialogFragment fragment;

    public ImageUploadDialogAction(ImageUploadDialogFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.which) {
            case 0:
                ((ImageUploadDialogViewModel) this.fragment.viewModel.getValue()).confirm();
                break;
            default:
                // Any which other than 0 comes here, not only 1, and calls e() on what J2.b_2.i
                // returns for the fragment.
                J2.b_2.i(this.fragment).e();
                break;
        }
        return N5.w_2.a;
    }
}
