/*
 * Supplies the drag rules for SwipeDismissBehavior: A records the pointer and the view's starting
 * left and asks the parent not to intercept touches, C fades the view as it moves, D decides on
 * release whether to dismiss or snap back, and f, g and s keep movement horizontal and within one
 * view width of the start. originalLeft from A is the point later methods measure from.
 */
package swipedismiss;

import P1.f_2;

import S.N;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissBehaviorState;

import java.util.WeakHashMap;

public final class SwipeDismissCallback extends f_2 {
    public int originalLeft;
    public final SwipeDismissBehavior behavior;
    public int activePointerId;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        super(10);
        this.behavior = behavior;
        this.activePointerId = -1;
    }

    @Override
    public final void A(View child, int activePointerId2) {
        this.activePointerId = activePointerId2;
        this.originalLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void B(int state) {
        SwipeDismissBehavior.OnDismissListener listener = this.behavior.getListener();
        if (listener != null) {
            listener.onDragStateChanged(state);
        }
    }

    @Override
    public final void C(View child, int left, int top) {
        float cachedLeft = (float) this.originalLeft;
        // With originalLeft 0, width 200 and distance fractions 0.1 and 0.6, the edges are 20 and
        // 120, so left 70 gives alpha 1 − 50/100 = 0.5.
        float startSwipeEdge = (((float) child.getWidth()) * SwipeDismissBehaviorState.alphaStartSwipeDistance(this.behavior)) + cachedLeft;
        float endSwipeEdge = (((float) child.getWidth()) * SwipeDismissBehaviorState.alphaEndSwipeDistance(this.behavior)) + cachedLeft;
        float viewLeft = (float) left;
        if (viewLeft <= startSwipeEdge) {
            child.setAlpha(1.0f);
        } else if (viewLeft >= endSwipeEdge) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((viewLeft - startSwipeEdge) / (endSwipeEdge - startSwipeEdge))), 1.0f));
        }
    }

    @Override
    public final void D(View child, float xvel, float yvel) {
        boolean toEnd;
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // A fling decides by swipe direction: 2 always dismisses, 0 dismisses when moving toward
        // the layout's end side (right, or left in RTL), 1 toward the start side, and any other
        // value snaps back.
        if (xvel != 0.0f) {
            WeakHashMap weakHashMap = N.a;
            boolean isRtl = child.getLayoutDirection() == 1;
            int i = SwipeDismissBehaviorState.swipeDirection(this.behavior);
            if (i == 2) {
                toEnd = true;
            } else if (i == 0) {
                toEnd = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (i != 1) {
                toEnd = false;
            } else {
                toEnd = isRtl ? xvel > 0.0f : xvel < 0.0f;
            }
        } else {
            // Without velocity the view dismisses once it has moved at least half its width,
            // rounded: width 300 gives threshold 150, so a drag of 160 dismisses and 140 snaps
            // back.
            int distance = child.getLeft() - this.originalLeft;
            int thresholdDistance = Math.round(((float) child.getWidth()) * 0.5f);
            toEnd = Math.abs(distance) >= thresholdDistance;
        }
        if (toEnd) {
            // A dismissed view goes one full width past the start on the side it moved toward; a
            // view exactly at the start goes right.
            targetLeft = child.getLeft() < this.originalLeft ? this.originalLeft - childWidth : this.originalLeft + childWidth;
        } else {
            targetLeft = this.originalLeft;
        }
        // While the drag helper still has settling to do, a SettleRunnable finishes it on
        // animation frames and dismisses afterwards; otherwise the dismiss happens here.
        if (SwipeDismissBehaviorState.viewDragHelper(this.behavior).settleCapturedViewAt(targetLeft, child.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(this.behavior, child, toEnd);
            WeakHashMap weakHashMap = N.a;
            child.postOnAnimation(settleRunnable);
        } else if (toEnd && this.behavior.getListener() != null) {
            this.behavior.getListener().onDismiss(child);
        }
    }

    @Override
    public final boolean K(View child, int pointerId) {
        int i = this.activePointerId;
        return (i == -1 || i == pointerId) && this.behavior.canSwipeDismissView(child);
    }

    @Override
    public final int f(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = N.a;
        boolean isRtl = child.getLayoutDirection() == 1;
        int i = SwipeDismissBehaviorState.swipeDirection(this.behavior);
        // With originalLeft 0 and width 300, direction 0 in left-to-right layout clamps left −40
        // to 0 and 350 to 300; unknown directions allow a full width on both sides.
        if (i == 0) {
            if (isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + min;
            }
        } else if (i != 1) {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft + child.getWidth();
        } else if (isRtl) {
            min = this.originalLeft;
            max = child.getWidth() + min;
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int g(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int s(View child) {
        return child.getWidth();
    }
}
