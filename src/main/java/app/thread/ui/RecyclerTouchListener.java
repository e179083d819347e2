/*
 * A RecyclerView touch hook that implements I0.h0_2, with its behaviour picked by mode. In mode 0,
 * every event passed to a is fed to a GestureDetector running a mode 0 ImageGestureListener, so a
 * tap-up stops the AutoScroller. The hook never claims the event. In mode 1, all three callbacks
 * are forwarded to the touch listener that the I0.F_2 helper returns.
 */
package app.thread.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchListener implements I0.h0_2 {
    public final int mode;
    public final Object delegate;

    public RecyclerTouchListener(Context context, AutoScroller scroller) {
        this.mode = 0;
        // The detector and its listener are built once per instance and share the scroller passed
        // in.
        delegate = new GestureDetector(context, new ImageGestureListener(0, scroller));
    }

    public RecyclerTouchListener(I0.F_2 helper) {
        this.mode = 1;
        this.delegate = helper;
    }

    private final void ignore(boolean value) {}

    @Override
    // I0.h0_2
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((GestureDetector) delegate).onTouchEvent(motionEvent);
                break;
            default:
                // The helper's own touch listener does this work.
                return ((I0.F_2) delegate).touchListener().onInterceptTouchEvent(recyclerView, motionEvent);
        }
        // Mode 0 only observes: returning false leaves the event with the RecyclerView and its
        // children.
        return false;
    }

    @Override
    // I0.h0_2
    public final void c(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                // Mode 0 has no work here, since its handling happens as a observes events.
                break;
            default:
                ((I0.F_2) delegate).touchListener().onTouchEvent(recyclerView, motionEvent);
                return;
        }
    }

    @Override
    // I0.h0_2
    public final void e(boolean disallowIntercept) {
        switch (mode) {
            case 0:
                // Mode 0 ignores disallow-intercept requests; its detector keeps receiving events
                // through a.
                break;
            default:
                ((I0.F_2) delegate).touchListener().onRequestDisallowInterceptTouchEvent(disallowIntercept);
                break;
        }
    }
}
