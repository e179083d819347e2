/*
 * Gesture callbacks whose behaviour depends on mode, with target cast to the type that mode
 * expects. In mode 1, double tap, down, fling, long press, scroll and confirmed single tap go to
 * the ImageViewTouch library listener. In every other mode they fall back to the
 * SimpleOnGestureListener defaults, which do nothing and report the gesture as not handled.
 * onSingleTapUp splits differently: mode 0 stops an AutoScroller, and any other mode checks the
 * ImageViewTouch target. RecyclerTouchListener builds the mode 0 form around its scroller.
 */
package app.thread.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.imagecache.LoadState;
import app.imagecache.SizeMode;
import app.telemetry.ImageRequest;
import app.ui.imageviewer.ImageFragmentConsumer;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchGestures;

import jp.quavomex.ui.image.ImageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the branch in every callback. The value must match the runtime type of target, or
     * the cast in that branch throws ClassCastException.
     */
    public final int mode;
    /**
     * An AutoScroller in mode 0 and an ImageViewTouch in mode 1. onSingleTapUp casts it to
     * ImageViewTouch for every mode except 0.
     */
    public final Object target;

    public ImageGestureListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (mode) {
            case 1:
                // The library's own gesture listener does this work.
                return ImageViewTouchGestures.listener((ImageViewTouch) target).onDoubleTap(motionEvent);
            default:
                // The default returns false, so mode 0 leaves double taps unhandled.
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        switch (mode) {
            case 1:
                // The library's own gesture listener does this work.
                return ImageViewTouchGestures.listener((ImageViewTouch) target).onDown(motionEvent);
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (mode) {
            case 1:
                // The library's own gesture listener does this work.
                return ImageViewTouchGestures.listener((ImageViewTouch) target).onFling(motionEvent, motionEvent2, velocityX, velocityY);
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (mode) {
            case 1:
                // The library's own gesture listener does this work.
                ImageViewTouchGestures.listener((ImageViewTouch) target).onLongPress(motionEvent);
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (mode) {
            case 1:
                // The library's own gesture listener does this work.
                return ImageViewTouchGestures.listener((ImageViewTouch) target).onScroll(motionEvent, motionEvent2, f, f2);
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                // The library's own gesture listener does this work.
                return ImageViewTouchGestures.listener((ImageViewTouch) target).onSingleTapConfirmed(motionEvent);
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (mode) {
            // Mode 0 stops auto-scrolling on any tap and returns true, so the tap counts as
            // handled.
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                ((AutoScroller) target).stop();
                return true;
            default:
                // The tap counts as handled only while the bitmap has not changed. Once
                // getBitmapChanged is true, it returns false.
                return !((ImageViewTouch) target).getBitmapChanged();
        }
    }
}
