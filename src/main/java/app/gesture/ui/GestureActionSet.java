/*
 * Wraps an EnumSet of gesture actions and turns it into a set of bindings from each action to
 * directions read from SharedPreferences.
 */
package app.gesture.ui;

import B0.D_2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumSet;
import java.util.HashSet;

public final class GestureActionSet {
    public static final GestureActionSetKt Companion = new GestureActionSetKt();
    public final EnumSet actions;

    public GestureActionSet(EnumSet enumSet) {
        this.actions = enumSet;
    }

    public final state.CandidateState loadSettings(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(D_2.a(context), 0);
        HashSet hashSet = new HashSet();
        for (GestureAction gestureAction : (Iterable<GestureAction>) this.actions) {
            // A stored string overrides defaultDirections. Null, empty or unknown input gives the
            // parser's s_2.l. Bindings compare by identity, so each action adds its own entry.
            hashSet.add(new GestureActionBinding(gestureAction, GestureDirectionParser.parseDirections(sharedPreferences.getString(gestureAction.prefKey, gestureAction.defaultDirections))));
        }
        return new state.CandidateState(0, hashSet, 2);
    }
}
