package dialog;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the response list dialog as the event callback reads it.
 */
public final class ResponseListDialogBinding implements ViewBinding {
    public View root;
    public View responseList;

    public ResponseListDialogBinding(View root, View responseList) {
        this.root = root;
        this.responseList = responseList;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
