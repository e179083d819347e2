/*
 * Holds the screen's root and three child views exactly as they are passed in. getRoot returns the
 * root, and the other views are read directly as fields.
 */
package views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the next thread search screen, built by NextThreadSearchActivity.
 */
public final class ActivityBinding implements ViewBinding {
    public View root;
    public View gestureOverlay;
    public View toolbar;
    public View boardName;

    /**
     * Stores the views without checking them for null.
     */
    public ActivityBinding(View root, View gestureOverlay, View toolbar, View boardName) {
        this.root = root;
        this.gestureOverlay = gestureOverlay;
        this.toolbar = toolbar;
        this.boardName = boardName;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
