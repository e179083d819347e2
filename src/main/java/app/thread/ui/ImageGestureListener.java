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

import jp.quavomex.ui.image.ImageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * In mode 1, target is an ImageViewTouch and every gesture is handled. In mode 0, target is an
 * AutoScroller, and only onSingleTapUp differs from the default.
 */
public final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final Object target;

    public ImageGestureListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (mode) {
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;

                // While quick scale is enabled, the double tap is consumed without zooming here.
                if (imageViewTouch.Q) {
                    if (imageViewTouch.M.isQuickScaleEnabled()) {
                        return true;
                    }
                    imageViewTouch.p = true;
                    float scale = imageViewTouch.getScale();
                    float maxScale = imageViewTouch.getMaxScale();
                    float minScale = imageViewTouch.getMinScale();
                    // Each double tap steps the scale up by L, wrapping to the minimum once the
                    // step would pass the maximum. E.g. with step 1 and max 3: 2 goes to 3, then 3
                    // goes back to min.
                    float nextScale = scale + imageViewTouch.L;
                    float targetScale = nextScale <= maxScale ? nextScale : minScale;
                    // The target is clamped into [min, max] before zooming.
                    float clampedScale = Math.min(imageViewTouch.getMaxScale(), Math.max(targetScale, imageViewTouch.getMinScale()));
                    imageViewTouch.k(clampedScale, motionEvent.getX(), motionEvent.getY(), imageViewTouch.z);
                }
                return super.onDoubleTap(motionEvent);
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        switch (mode) {
            case 1:
                v4.j_2 imageViewTouch = (ImageViewTouch) target;

                // Any new touch cancels a running fling, so the image stops where it is.
                Animator animator = imageViewTouch.J;
                if (animator != null) {
                    animator.cancel();
                    imageViewTouch.J = null;
                }
                // Touches are reported as unhandled while the bitmap has changed.
                return !imageViewTouch.getBitmapChanged();
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        switch (mode) {
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;

                if (imageViewTouch.S && motionEvent != null && motionEvent2 != null && motionEvent.getPointerCount() <= 1 && motionEvent2.getPointerCount() <= 1 && !imageViewTouch.M.isInProgress()) {
                    // A fling is ignored within 150 ms of U, and when neither axis exceeds four
                    // times A.
                    if (SystemClock.uptimeMillis() - imageViewTouch.U > 150L && imageViewTouch.l() && (Math.abs(velocityX) > imageViewTouch.A * 4 || Math.abs(velocityY) > imageViewTouch.A * 4)) {
                        // Travel multiplier is half the scale, clamped to [2, 3]. E.g. scale 5
                        // gives 2.5, and scale 1 gives 2.
                        float zoom = Math.min(Math.max(2.0f, imageViewTouch.getScale() / 2.0f), 3.0f);
                        float width = imageViewTouch.getWidth() * zoom * (velocityX / imageViewTouch.B);
                        float height = imageViewTouch.getHeight() * zoom * (velocityY / imageViewTouch.B);
                        imageViewTouch.p = true;
                        // Duration is a fifth of the travel distance, clamped to 300–800 ms. E.g.
                        // 3000 by 4000 gives 5000 / 5 = 1000, which is capped at 800 ms.
                        long duration = (long) Math.min(Math.max(300.0d, Math.sqrt(Math.pow(height, 2.0d) + Math.pow(width, 2.0d)) / 5.0d), 800.0d);
                        ValueAnimator animatorX = ValueAnimator.ofFloat(0.0f, width);
                        animatorX.setDuration(duration);
                        ValueAnimator animatorY = ValueAnimator.ofFloat(0.0f, height);
                        animatorY.setDuration(duration);
                        // A previous animation is cancelled before the new set replaces it in J.
                        Animator animator = imageViewTouch.J;
                        if (animator != null) {
                            animator.cancel();
                            imageViewTouch.J = null;
                        }
                        AnimatorSet animatorSet = new AnimatorSet();
                        imageViewTouch.J = animatorSet;
                        animatorSet.playTogether(animatorX, animatorY);
                        imageViewTouch.J.setDuration(duration);
                        imageViewTouch.J.setInterpolator(new DecelerateInterpolator());
                        imageViewTouch.J.start();
                        // Only animatorY gets an update listener. It reads both animators, which
                        // share the same duration and start together.
                        animatorY.addUpdateListener(new v4.d_2(imageViewTouch, animatorX, animatorY));
                        imageViewTouch.J.addListener(new v4.e_2(imageViewTouch));
                        imageViewTouch.postInvalidate();
                        return true;
                    }
                }
                return false;
            default:
                return super.onFling(motionEvent, motionEvent2, velocityX, velocityY);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        switch (mode) {
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;

                if (imageViewTouch.isLongClickable() && !imageViewTouch.M.isInProgress()) {
                    imageViewTouch.setPressed(true);
                    imageViewTouch.performLongClick();
                    return;
                }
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
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;

                // Scrolling needs S, one pointer in each event, no scale in progress, and l() to
                // be true.
                if (!imageViewTouch.S || motionEvent == null || motionEvent2 == null || motionEvent.getPointerCount() > 1 || motionEvent2.getPointerCount() > 1 || imageViewTouch.M.isInProgress() || !imageViewTouch.l()) {
                    return false;
                }
                imageViewTouch.p = true;
                // GestureDetector reports distance as previous minus current, so it is negated to
                // move the image with the finger.
                imageViewTouch.f(-f, -f2);
                imageViewTouch.invalidate();
                return true;
            default:
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.mode) {
            case 1:
                v4.b_2 singleTapListener = ((ImageViewTouch) target).T;
                if (singleTapListener != null) {
                    // A single tap cancels a running download, retries a load that can be retried,
                    // or, once loaded, toggles the contrast view and makes brightness match it.
                    ImageFragment fragment = ((ImageFragmentConsumer) singleTapListener).fragment;
                    LoadState loadState = fragment.mState;
                    if (loadState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mState");
                        throw null;
                    }
                    if (loadState == LoadState.Downloading) {
                        ImageRequest imageRequest = fragment.mImage;
                        if (imageRequest == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mImage");
                            throw null;
                        }
                        imageRequest.cancel();
                    } else if (loadState.canRetry()) {
                        ImageRequest imageRequest2 = fragment.mImage;
                        if (imageRequest2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mImage");
                            throw null;
                        }
                        imageRequest2.enqueue(SizeMode.Manual, false);
                    } else {
                        LoadState loadState2 = fragment.mState;
                        if (loadState2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mState");
                            throw null;
                        }
                        if (loadState2 == LoadState.Loaded) {
                            View view = fragment.mContrast;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContrast");
                                throw null;
                            }
                            // 0 is VISIBLE and 8 is GONE, so this flips the contrast view between
                            // shown and hidden.
                            view.setVisibility(view.getVisibility() == 0 ? 8 : 0);
                            View view2 = fragment.mBrightness;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBrightness");
                                throw null;
                            }
                            View view3 = fragment.mContrast;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mContrast");
                                throw null;
                            }
                            view2.setVisibility(view3.getVisibility());
                        }
                    }
                }
                // In mode 1 the tap is always consumed, even with no listener set.
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                ((AutoScroller) target).stop();
                return true;
            default:
                // Every mode other than 0 requires target to be an ImageViewTouch.
                return !((ImageViewTouch) target).getBitmapChanged();
        }
    }
}
