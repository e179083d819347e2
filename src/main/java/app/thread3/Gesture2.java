/*
 * Pairs a ResponseEvent with a GestureAction as a value whose equality is decided by reference on
 * both fields.
 */
package app.thread3;

import app.gesture.ui.GestureAction;

public final class Gesture2 {
    public final ResponseEvent tab;
    public final GestureAction action;

    public Gesture2(ResponseEvent responseEvent, GestureAction gestureAction) {
        b6.i.e(gestureAction, "action");
        this.tab = responseEvent;
        this.action = gestureAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gesture2)) {
            return false;
        }
        Gesture2 that = (Gesture2) obj;
        // Two instances are equal only when they hold the very same tab object and the very same
        // action object.
        return this.tab == that.tab && this.action == that.action;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the tab hash plus the action hash; tab is dereferenced here, so
        // hashing needs a non-null tab.
        return this.action.hashCode() + (this.tab.hashCode() * 31);
    }

    public final String toString() {
        return "Gesture(tab=" + this.tab + ", action=" + this.action + ")";
    }
}
