package app.thread.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ShareCompat;

import app.binding.flow.AppUtilKt;
import app.binding.flow.CopyContentType;
import app.dispatch.CallbackDispatcher;
import app.image.AppComponentCompanion;
import io.reactivex.schedulers.Schedulers;
import jp.quavomex.ui.thread.ThumbnailDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The thumbnail dialog's buttons (guess from the buttons and the dialog's callbacks): 2 opens the image in the
 * browser, 3 saves it through the document picker, 4 removes it from the caches, 5 shares its URL, 6 copies its
 * URL and 7 copies every URL of the response.
 */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final ThumbnailDialogFragment fragment;
    public final int kind;

    public ThumbnailClickListener(ThumbnailDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ThumbnailDialogFragment fragment = this.fragment;
        Uri url = fragment.getViewModel().getUrl();
        switch (this.kind) {
            case 2:
                // The image's own address comes from its source (a page may stand for it); ThumbnailSaveHandler
                // opens it, or shows the error.
                fragment.disposables.a(P3.b_2.of(J2.b_2.w(EmptyCoroutineContext.INSTANCE, ThumbnailLoadCoroutineKt.thumbnailLoadCoroutine(fragment))
                        .observeOn(O3.b_2.a())
                        .subscribe(new CallbackDispatcher(21, new ThumbnailSaveHandler(fragment, 0)), new CallbackDispatcher(21, new ThumbnailSaveHandler(fragment, 1)))));
                return;
            case 3:
                // The picked document gets the cached file (CallbackDispatcher kind 19).
                fragment.pickerLauncher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("image/*").putExtra(Intent.EXTRA_TITLE, fragment.getImageKey()));
                return;
            case 4:
                ThumbnailDialogCallback callback = new ThumbnailDialogCallback(fragment, 0);
                AppComponentCompanion.getInstance(fragment.requireContext()).createSource(url).load()
                        .subscribeOn(Schedulers.io()).observeOn(O3.b_2.a()).subscribe(callback);
                fragment.disposables.a(P3.b_2.of(callback));
                return;
            case 5:
                new ShareCompat.IntentBuilder(fragment.requireContext()).setType("text/plain").setText(url.toString()).startChooser();
                J2.b_2.i(fragment).e();
                return;
            case 6:
                copy(url.toString());
                return;
            default:
                copy(TextUtils.join("\n", fragment.getViewModel().getAllUrls()));
                return;
        }
    }

    private void copy(String text) {
        AppUtilKt.copyTextToClipboard(text, fragment.requireContext(), CopyContentType.URL);
        // From API 33 the system shows its own clipboard confirmation.
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(fragment.requireContext(), fragment.getString(2131951742, text), Toast.LENGTH_SHORT).show();
        }
        J2.b_2.i(fragment).e();
    }
}
