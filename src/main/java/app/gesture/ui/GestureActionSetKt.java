/*
 * Builds a GestureActionSet from the given actions. Because the set is an EnumSet, it iterates in
 * declaration order and holds each action once.
 */
package app.gesture.ui;

import java.util.EnumSet;

import O5.p_2;

public final class GestureActionSetKt {

    public static GestureActionSet createActionSet(GestureAction... entries) {
        EnumSet noneOf = EnumSet.noneOf(GestureAction.class);
        b6.i.b(noneOf);
        p_2.H(noneOf, entries);
        return new GestureActionSet(noneOf);
    }
}
