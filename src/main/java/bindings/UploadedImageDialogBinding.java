/*
 * Holds the uploaded image dialog's root and its views: cancel, delete and select buttons and the
 * title. Every field is public and can be reassigned, and getRoot returns whatever root holds at
 * the time.
 */
package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the uploaded image dialog, built by UploadedImageDialogFragment.
 */
public final class UploadedImageDialogBinding implements ViewBinding {
    public View root;
    public View cancelButton;
    public View deleteButton;
    public View selectButton;
    public View dialogTitle;

    public UploadedImageDialogBinding(View root, View cancelButton, View deleteButton, View selectButton, View dialogTitle) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.selectButton = selectButton;
        this.dialogTitle = dialogTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
