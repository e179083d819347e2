/*
 * Holds the image uploader screen's root and the three views the screen uses: a gesture overlay,
 * the toolbar and the toolbar's title. getRoot returns whatever root currently holds.
 */
package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the image uploader screen, built by ImageUploaderActivity.
 */
public final class ActivityImageUploaderBinding implements ViewBinding {
    public View root;
    public View gestureOverlay;
    public View toolbar;
    public View toolbarTitle;

    public ActivityImageUploaderBinding(View root, View gestureOverlay, View toolbar, View toolbarTitle) {
        this.root = root;
        this.gestureOverlay = gestureOverlay;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
