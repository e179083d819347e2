// Stand-in: one name that R8 gave to androidx.customview.widget.ViewDragHelper.Callback (as SwipeDismissBehavior's
// drag callback; the int is the merged-class selector) and to Guava's CollectPreconditions (static d, e).
// The real callbacks are routed to the hooks that the app overrides.
package P1;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public abstract class f_2 extends ViewDragHelper.Callback {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** CollectPreconditions.checkEntryNotNull. */
    public static void d(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** CollectPreconditions.checkNonnegative. */
    public static int e(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // onViewCaptured
    public void A(View capturedChild, int activePointerId) {
        super.onViewCaptured(capturedChild, activePointerId);
    }

    // onViewDragStateChanged
    public void B(int state) {
        super.onViewDragStateChanged(state);
    }

    // onViewPositionChanged
    public void C(View changedView, int left, int top) {
    }

    // onViewReleased
    public void D(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
    }

    // tryCaptureView
    public abstract boolean K(View child, int pointerId);

    // clampViewPositionHorizontal
    public int f(View child, int left) {
        return super.clampViewPositionHorizontal(child, left, 0);
    }

    // clampViewPositionVertical
    public int g(View child, int top) {
        return super.clampViewPositionVertical(child, top, 0);
    }

    // getViewHorizontalDragRange
    public int s(View child) {
        return super.getViewHorizontalDragRange(child);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        A(capturedChild, activePointerId);
    }

    @Override
    public void onViewDragStateChanged(int state) {
        B(state);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // This stub drops dx and dy and hands only the new position to C, unlike
        // ViewDragHelper.Callback, which passes both deltas to onViewPositionChanged.
        C(changedView, left, top);
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        D(releasedChild, xvel, yvel);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return K(child, pointerId);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // This stub does not pass on the caller's dx: f gets only child and left. The default in
        // ViewDragHelper.Callback returns 0 whatever dx is.
        return f(child, left);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return g(child, top);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return s(child);
    }
}
