package writeform;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.binding.flow.AppUtilKt;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;
import jp.quavomex.ui.widget.AutoResizeEditText;

/**
 * Result of the image uploader opened from the reply form: on RESULT_OK the uploaded image's URL (the
 * result intent's data) is added to the body on a line of its own, and the cursor goes after it.
 */
public final class ImagePickedCallback implements ActivityResultCallback<Object> {
    public final ResponseWriteFormFragment fragment;

    public ImagePickedCallback(ResponseWriteFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        e.a_2 activityResult = (e.a_2) result;
        if (activityResult.l != -1 || activityResult.m == null || fragment.binding == null) {
            return;
        }
        Uri uri = activityResult.m.getData();
        if (uri == null) {
            return;
        }
        AutoResizeEditText bodyInput = fragment.binding.bodyInput;
        CharSequence body = bodyInput.getText();
        bodyInput.setText(AppUtilKt.appendLine(body != null ? body.toString() : "", uri.toString(), true));
        CharSequence text = bodyInput.getText();
        bodyInput.setSelection(text != null ? text.length() : 0);
    }
}
