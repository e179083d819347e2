/*
 * Runs one of two jobs chosen by the constructor. Kind 0 drives a swipe-dismiss settle animation,
 * reposting itself each animation frame while the drag helper keeps settling and then, if dispatch
 * was true, calling the behavior's dismiss listener; kind 1 sends a lifecycle event to the
 * registry through d once, then sets dispatch so later runs do nothing.
 */
package swipedismiss;

import S.N;

import androidx.customview.widget.ViewDragHelper;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissBehaviorState;

import java.util.WeakHashMap;

import r0.B_2;
import androidx.lifecycle.Lifecycle;

public final class SettleRunnable implements Runnable {
    public final int kind;
    public boolean dispatch;
    public final Object target;
    public final Object argument;

    public SettleRunnable(B_2 registry, Lifecycle.Event event) {
        // Kind 1 starts with dispatch false, the field's default.
        this.kind = 1;
        b6.i.e(registry, "registry");
        b6.i.e(event, "event");
        this.target = registry;
        this.argument = event;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            View view = (View) this.target;
            SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.argument;
            ViewDragHelper dragHelper = SwipeDismissBehaviorState.viewDragHelper(swipeDismissBehavior);
            // A null drag helper ends the animation at once and falls through to the dismiss
            // check.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                WeakHashMap weakHashMap = N.a;
                view.postOnAnimation(this);
            } else if (this.dispatch && swipeDismissBehavior.getListener() != null) {
                swipeDismissBehavior.getListener().onDismiss(view);
            }
        } else if (!this.dispatch) {
            ((B_2) this.target).d((Lifecycle.Event) this.argument);
            this.dispatch = true;
        }
    }

    public SettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 0;
        this.argument = swipeDismissBehavior;
        this.target = view;
        this.dispatch = z;
    }
}
