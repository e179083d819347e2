/*
 * Holds a flow of the response header and body text sizes. Each size is read from shared
 * preferences under its own key with a default from an integer resource, and both flows plus a
 * FloatPairSuspend case 0 transform, which yields a FloatPair, are passed on to build
 * textSizeFlow.
 */
package app.thread.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.board.data.AppPreferences;
import app.binding.flow.FloatPreferenceFlow;

public final class TextSizeViewModel extends r0.h0_2 {
	public final app.flow.coroutines.V_2 textSizeFlow;
	public final AppPreferences prefsHolder;

	public TextSizeViewModel(AppPreferences appPreferences) {
		this.prefsHolder = appPreferences;
		SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
		Context context = appPreferences.context;
		// The integer resource widens to float, e.g. a resource value of 14 becomes a default of
		// 14.0.
		float headerDefault = context.getResources().getInteger(2131427335);
		p6.c_2 headerSize = p6.a0_2.g(new FloatPreferenceFlow(sharedPreferences, "response_header_text_size", headerDefault, null));
		float textDefault = context.getResources().getInteger(2131427336);
		p6.c_2 textSize = p6.a0_2.g(new FloatPreferenceFlow(sharedPreferences, "response_text_size", textDefault, null));
		FloatPairSuspend transform = new FloatPairSuspend(3, null, 0);
		this.textSizeFlow = p6.a0_2.u(new G5.w_2(headerSize, textSize, transform), r0.b0.f(this), new p6.h0_2(), new FloatPair(null, null));
	}
}
