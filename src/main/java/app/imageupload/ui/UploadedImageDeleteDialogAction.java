/*
 * On each a() call, which picks the reaction: delete() on the fragment's view model, or e() on
 * what J2.b_2.i returns for the fragment. Both paths return N5.w_2.a.
 */
package app.imageupload.ui;

import imageuploader.UploadedImageDeleteViewModel;
import jp.quavomex.ui.imageuploader.UploadedImageDeleteDialogFragment;

// Shared callback for the dialog; which selects the delete (0) or dismiss action.
public final class UploadedImageDeleteDialogAction implements a6.a_2 {
    public final int which;
    public final UploadedImageDeleteDialogFragment fragment;

    public UploadedImageDeleteDialogAction(UploadedImageDeleteDialogFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.which) {
            case 0:
                ((UploadedImageDeleteViewModel) this.fragment.viewModel.getValue()).delete();
                break;
            default:
                // Every which value other than 0 lands here.
                J2.b_2.i(this.fragment).e();
                break;
        }
        return N5.w_2.a;
    }
}
