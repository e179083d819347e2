package imageuploader;

import jp.quavomex.ui.imageuploader.ImageUploadDialogFragment;

import kotlin.Unit;

/**
 * The error dialog's answers for ImageUploadDialogFragment, as ThreadCreationDialogAction gives
 * them for thread creation: mode 0 (retry) loads again, any other mode (cancel) navigates up.
 */
public final class ImageUploadDialogCallback implements a6.a_2 {
    public final ImageUploadDialogFragment fragment;
    public final int mode;

    public ImageUploadDialogCallback(ImageUploadDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        if (mode == 0) {
            ((ImageUploadDialogViewModel) fragment.viewModel.getValue()).load();
        } else {
            J2.b_2.i(fragment).d();
        }
        return Unit.INSTANCE;
    }
}
