package app.ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import o2.a_2;

/**
 * Runs once, on the next pre-draw pass after registration, and only acts if the behavior's state
 * still matches the one captured here.
 */
public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expandedState;
    public final a_2 expandedComponent;
    public final View view;

    public ExpandablePreDrawListener(ExpandableBehavior expandableBehavior, View view, int state, a_2 expandableWidget) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expandedState = state;
        this.expandedComponent = expandableWidget;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // Unregisters before doing any work, so the listener fires for a single pre-draw pass
        // only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.expandedState) {
            a_2 expandableWidget = this.expandedComponent;
            // The widget is cast to FloatingActionButton, so an a_2 that is not one throws
            // ClassCastException here.
            expandableBehavior.s((View) expandableWidget, view, ((FloatingActionButton) expandableWidget).z.a, false);
        }
        // Returning false cancels drawing of the current frame.
        return false;
    }
}
