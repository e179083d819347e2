package imageuploader;

import jp.quavomex.ui.imageuploader.UploadedImageDeleteDialogFragment;

import kotlin.Unit;

/**
 * The error dialog's answers for UploadedImageDeleteDialogFragment, as ThreadCreationDialogAction gives
 * them for thread creation: mode 0 (retry) loads again, any other mode (cancel) navigates up.
 */
public final class UploadedImageDeleteDialogCallback implements a6.a_2 {
    public final UploadedImageDeleteDialogFragment fragment;
    public final int mode;

    public UploadedImageDeleteDialogCallback(UploadedImageDeleteDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            ((UploadedImageDeleteViewModel) fragment.viewModel.getValue()).load();
        } else {
            J2.b_2.i(fragment).d();
        }
        return Unit.INSTANCE;
    }
}
