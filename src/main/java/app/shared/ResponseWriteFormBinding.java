package app.shared;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

/**
 * Binding of the response write form screen: the gesture overlay, the toolbar and the title
 * under it. The activity looks the views up itself; view is the title, which the title observer
 * sets.
 */
public final class ResponseWriteFormBinding implements app.ui.imageviewer.ImageActions {
    public final CoordinatorLayout rootView;
    public final DirectionGestureOverlayView gestureOverlay;
    public final MaterialToolbar toolbar;
    public final TextView title;
    public final View view;

    public ResponseWriteFormBinding(CoordinatorLayout rootView, DirectionGestureOverlayView gestureOverlay,
            MaterialToolbar toolbar, TextView title) {
        this.rootView = rootView;
        this.gestureOverlay = gestureOverlay;
        this.toolbar = toolbar;
        this.title = title;
        this.view = title;
    }

    // Guess: the text viewer's drag-to-close listener (kind 19, host AAViewActivity, binding holds the image view),
    // read as ImageFragment's: ready while zoomed and scrollable, release closes the screen.
    public Object host;
    public app.wrapper.MultiTypeWrapper imageBinding;

    public ResponseWriteFormBinding(Object host, int kind, app.wrapper.MultiTypeWrapper imageBinding) {
        this(null, null, null, null);
        this.host = host;
        this.imageBinding = imageBinding;
    }

    @Override
    public final boolean isReady() {
        it.sephiroth.android.library.imagezoom.ImageViewTouch imageView = (it.sephiroth.android.library.imagezoom.ImageViewTouch) imageBinding.value;
        return imageView.canScroll() && imageView.getScale() != 1.0f;
    }

    @Override
    public final void release() {
        ((android.app.Activity) host).finish();
    }
}
