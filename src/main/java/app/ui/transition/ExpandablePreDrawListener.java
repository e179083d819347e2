/*
 * Defers one state sync to the next draw. On the first pre-draw it unregisters itself, and if the
 * behavior's a still equals expandedState, it calls behavior.s with the widget, the view, the
 * widget's current isExpanded value and false.
 */
package app.ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int expandedState;
    public final ExpandableWidget expandedComponent;
    public final View view;

    public ExpandablePreDrawListener(ExpandableBehavior expandableBehavior, View view, int state, ExpandableWidget expandableWidget) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expandedState = state;
        this.expandedComponent = expandableWidget;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // Removing the listener first means it runs only once, even when the state no longer
        // matches.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        if (expandableBehavior.a == this.expandedState) {
            ExpandableWidget expandableWidget = this.expandedComponent;
            // The widget is cast to FloatingActionButton, so an ExpandableWidget that is not one throws
            // ClassCastException here.
            expandableBehavior.s((View) expandableWidget, view, ((FloatingActionButton) expandableWidget).isExpanded(), false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
