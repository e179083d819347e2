/*
 * Builds its single stateFlow field once, at construction, from the gesture settings of the given
 * preferences; the field is final and never reassigned.
 */
package app.dispatch;

import app.board.data.AppPreferences;

import app.flow.coroutines.a0_2;

import r0.b0;
import r0.h0_2;

public final class StateFlowViewModel extends h0_2 {

    public final app.flow.coroutines.V_2 stateFlow;

    public StateFlowViewModel(AppPreferences appPreferences) {

        this.stateFlow = a0_2.u(appPreferences.getGestureSettings(), b0.f(this), new p6.h0_2(), null);

    }
}
