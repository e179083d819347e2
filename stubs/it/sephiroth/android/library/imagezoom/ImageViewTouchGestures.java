// Stand-in: reads the protected gesture listener of it.sephiroth.android.library.imagezoom.ImageViewTouch
// (mGestureListener), to which app.thread.ui.ImageGestureListener mode 1 (that listener as R8 merged it) hands on.
package it.sephiroth.android.library.imagezoom;

import android.view.GestureDetector;

public final class ImageViewTouchGestures {
    private ImageViewTouchGestures() {
    }

    public static GestureDetector.SimpleOnGestureListener listener(ImageViewTouch view) {
        return (GestureDetector.SimpleOnGestureListener) view.mGestureListener;
    }
}
