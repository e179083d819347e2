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
public final class ResponseWriteFormBinding {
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
}
