package app.thread.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 feeds touches to a gesture detector wrapping an AutoScroller. Mode 1 drives the drag
 * helper's state.
 */
public final class RecyclerTouchListener implements I0.h0_2 {
    public final int mode;
    public final Object delegate;

    public RecyclerTouchListener(Context context, AutoScroller scroller) {
        this.mode = 0;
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
                I0.F_2 helper = (I0.F_2) delegate;
                ((GestureDetector) helper.x.m).onTouchEvent(motionEvent);
                int actionMasked = motionEvent.getActionMasked();
                // Action 0 is ACTION_DOWN, 1 is UP, 2 is MOVE, 3 is CANCEL and 6 is POINTER_UP.
                if (actionMasked == 0) {
                    // On down, the first pointer becomes active, its start point is recorded, and
                    // any old velocity tracker is recycled before a fresh one is obtained.
                    helper.l = motionEvent.getPointerId(0);
                    helper.d = motionEvent.getX();
                    helper.e = motionEvent.getY();
                    VelocityTracker velocityTracker = helper.t;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    helper.t = VelocityTracker.obtain();
                    if (helper.c == null) {
                        I0.B_2 recoverAnimation = null;
                        ArrayList animations = helper.p;
                        if (!animations.isEmpty()) {
                            View touchedView = helper.m(motionEvent);
                            // The search runs newest first, so the latest animation on the touched
                            // view wins.
                            for (int index = animations.size() - 1; index >= 0; index--) {
                                I0.B_2 candidate = (I0.B_2) animations.get(index);
                                if (candidate.e.a == touchedView) {
                                    recoverAnimation = candidate;
                                    break;
                                }
                            }
                        }
                        // When the touched view is still animating back, that animation is taken
                        // over and the view is selected again.
                        if (recoverAnimation != null) {
                            I0.t0_2 viewHolder = recoverAnimation.e;
                            helper.d -= recoverAnimation.i;
                            helper.e -= recoverAnimation.j;
                            helper.l(viewHolder, true);
                            if (helper.a.remove(viewHolder.a)) {
                                helper.m.e(helper.r, viewHolder);
                            }
                            helper.r(viewHolder, recoverAnimation.f);
                            helper.s(helper.o, 0, motionEvent);
                        }
                    }
                } else if (actionMasked == 3 || actionMasked == 1) {
                    // Up or cancel ends the gesture: no active pointer, and no selection.
                    helper.l = -1;
                    helper.r(null, 0);
                } else {
                    int activePointerId = helper.l;
                    if (activePointerId != -1) {
                        int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                        // findPointerIndex returns -1 once the pointer is gone, and then the event
                        // is skipped.
                        if (pointerIndex >= 0) {
                            helper.j(actionMasked, pointerIndex, motionEvent);
                        }
                    }
                }
                VelocityTracker velocityTracker2 = helper.t;
                if (velocityTracker2 != null) {
                    velocityTracker2.addMovement(motionEvent);
                }
                // Events are intercepted only while a view is selected, so the rest of the gesture
                // goes to c.
                return helper.c != null;
        }
        return false;
    }

    @Override
    // I0.h0_2
    public final void c(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                break;
            default:
                I0.F_2 helper = (I0.F_2) delegate;
                B0.e_2 scrollRunnable = helper.s;
                ((GestureDetector) helper.x.m).onTouchEvent(motionEvent);
                VelocityTracker velocityTracker = helper.t;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                }
                // Nothing happens while no pointer is active (-1).
                if (helper.l != -1) {
                    int actionMasked = motionEvent.getActionMasked();
                    int pointerIndex = motionEvent.findPointerIndex(helper.l);
                    if (pointerIndex >= 0) {
                        helper.j(actionMasked, pointerIndex, motionEvent);
                    }
                    I0.t0_2 selected = helper.c;
                    if (selected != null) {
                        if (actionMasked != 1) {
                            if (actionMasked == 2) {
                                // On move, the position is updated and the scroll runnable is run
                                // at once. Removing pending posts first keeps it from running
                                // twice.
                                if (pointerIndex >= 0) {
                                    helper.s(helper.o, pointerIndex, motionEvent);
                                    helper.p(selected);
                                    helper.r.removeCallbacks(scrollRunnable);
                                    scrollRunnable.run();
                                    helper.r.invalidate();
                                }
                                return;
                            }
                            if (actionMasked != 3) {
                                if (actionMasked != 6) {
                                    return;
                                }
                                // If the active pointer lifted, the other of the first two
                                // pointers takes over. E.g. when index 0 lifts, the pointer at
                                // index 1 becomes active.
                                int actionIndex = motionEvent.getActionIndex();
                                if (motionEvent.getPointerId(actionIndex) == helper.l) {
                                    helper.l = motionEvent.getPointerId(actionIndex == 0 ? 1 : 0);
                                    helper.s(helper.o, actionIndex, motionEvent);
                                }
                                return;
                            }
                            // Cancel clears the velocity, then falls through to the same reset as
                            // up.
                            VelocityTracker tracker = helper.t;
                            if (tracker != null) {
                                tracker.clear();
                            }
                        }
                        helper.r(null, 0);
                        helper.l = -1;
                    }
                }
                return;
        }
    }

    @Override
    // I0.h0_2
    public final void e(boolean disallowIntercept) {
        switch (mode) {
            case 0:
                break;
            default:
                // A child asking the parent not to intercept drops the current selection. Mode 0
                // ignores this.
                if (!disallowIntercept) {
                    break;
                }
                ((I0.F_2) delegate).r(null, 0);
                break;
        }
    }
}
