/*
 * View model whose stateFlow is built by a0_2.u from the preferences' gesture settings, b0.f(this)
 * and a new p6.h0_2.
 */
package app.webview;

import app.board.data.AppPreferences;

import app.flow.coroutines.V_2;
import app.flow.coroutines.a0_2;

import r0.b0;
import r0.h0_2;

public final class WebViewModel extends h0_2 {
    public final V_2 stateFlow;

    public WebViewModel(AppPreferences appPreferences) {
        this.stateFlow = a0_2.u(appPreferences.getGestureSettings(), b0.f(this), new p6.h0_2(), null);
    }
}
