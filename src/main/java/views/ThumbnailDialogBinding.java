/*
 * Holds the thumbnail dialog's root and seven child views, stored exactly as they are passed.
 * getRoot returns the root, and the rest are read as fields.
 */
package views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the thumbnail dialog, built by ThumbnailDialogFragment.
 */
public final class ThumbnailDialogBinding implements ViewBinding {
    public View root;
    public View browserButton;
    public View copyButton;
    public View copyImageButton;
    public View nextButton;
    public View prevButton;
    public View removeButton;
    public View titleText;

    /**
     * Every parameter is a View, so swapping two arguments still compiles but puts views in the
     * wrong fields. Arguments must follow the field order.
     */
    public ThumbnailDialogBinding(View root, View browserButton, View copyButton, View copyImageButton, View nextButton, View prevButton, View removeButton, View titleText) {
        this.root = root;
        this.browserButton = browserButton;
        this.copyButton = copyButton;
        this.copyImageButton = copyImageButton;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.removeButton = removeButton;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
