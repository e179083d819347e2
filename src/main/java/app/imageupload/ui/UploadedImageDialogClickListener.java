/*
 * Runs one of three dialog actions picked by which, and each one reads the url from the fragment's
 * view model at click time, not when the listener is created. Copy and the handler at 1 both end
 * by calling e() on J2.b_2.i for the fragment. The default case calls no e(); it builds an
 * ImageDialogToDeleteAction from the same url and navigates with it.
 */
package app.imageupload.ui;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.d2_2;

import imageuploader.UploadedImageDialogViewModel;
import jp.quavomex.ui.imageuploader.UploadedImageDialogFragment;

// Shared click listener; which selects copy (0), the URL handler (1) or delete.
public final class UploadedImageDialogClickListener implements View.OnClickListener {
    public final int which;
    public final UploadedImageDialogFragment fragment;

    public UploadedImageDialogClickListener(UploadedImageDialogFragment fragment, int i) {
        this.which = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        UploadedImageDialogFragment uploadedImageDialogFragment = this.fragment;
        switch (i) {
            case 0:
                // Y() supplies the context for the clipboard call, and the url is tagged as
                // CopyContentType.URL.
                AppUtilKt.copyUriToClipboard(((UploadedImageDialogViewModel) uploadedImageDialogFragment.viewModel.getValue()).url, uploadedImageDialogFragment.Y(), CopyContentType.URL);
                // Newer Android versions show their own clipboard confirmation.
                if (Build.VERSION.SDK_INT < 33) {
                    // The toast text comes from s() with a fixed int and the url's string form;
                    // duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(uploadedImageDialogFragment.Y(), uploadedImageDialogFragment.s(2131951742, ((UploadedImageDialogViewModel) uploadedImageDialogFragment.viewModel.getValue()).url.toString()), 0).show();
                }
                // Runs after the copy whether or not a toast was shown.
                J2.b_2.i(uploadedImageDialogFragment).e();
                return;
            case 1:
                // The same url and Y() context are handed to d2_2.q before e() is called.
                d2_2.q(uploadedImageDialogFragment.Y(), ((UploadedImageDialogViewModel) uploadedImageDialogFragment.viewModel.getValue()).url);
                J2.b_2.i(uploadedImageDialogFragment).e();
                return;
            default:
                UploadedImageDeleteNavActionsCompanion uploadedImageDeleteNavActionsCompanion = UploadedImageDeleteNavActions.Companion;
                Uri uri = ((UploadedImageDialogViewModel) uploadedImageDialogFragment.viewModel.getValue()).url;
                // getClass() only checks that the companion is non-null; the action is then built
                // directly.
                uploadedImageDeleteNavActionsCompanion.getClass();
                AppUtilKt.navigateFragment(uploadedImageDialogFragment, new ImageDialogToDeleteAction(uri));
                return;
        }
    }
}
