/*
 * Keeps three display styles for thread responses, named thread master, self and replay. Each is a
 * UiState of text color, header text color, indicator ColorStateList and an int style. The
 * constructor reads all twelve values from SharedPreferences, falling back to the colors passed in
 * and to style 0. It wraps each UiState in a p6.k0_2 holder and each holder in an
 * app.flow.coroutines.V_2. As a registered change listener, for a recognised key it reads the
 * current UiState through the matching V_2, copies it with only the changed field replaced, and
 * hands the result to the matching holder's n method.
 */
package app.thread.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewModel extends r0.h0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    /**
     * Fallbacks used both at construction and in the change handler when a key is absent. The
     * indicator default is wrapped into a fresh ColorStateList each time it is used.
     */
    public final int defaultTextColor;
    public final int defaultHeaderTextColor;
    public final int defaultIndicatorColor;
    /**
     * One holder per group. The handler passes new UiState values to these, but it reads the
     * current value through the matching flow's l field, cast back to p6.k0_2.
     */
    public final p6.k0_2 threadMasterState;
    public final p6.k0_2 selfState;
    public final p6.k0_2 replayState;
    public final app.flow.coroutines.V_2 threadMasterFlow;
    public final app.flow.coroutines.V_2 selfFlow;
    public final app.flow.coroutines.V_2 replayFlow;

    public ThemeViewModel(Context context, int defaultTextColor, int defaultHeaderTextColor, int defaultIndicatorColor) {
        this.defaultTextColor = defaultTextColor;
        this.defaultHeaderTextColor = defaultHeaderTextColor;
        this.defaultIndicatorColor = defaultIndicatorColor;
        // Mode 0 is Context.MODE_PRIVATE, and the file name comes from B0.D_2.a(context). The
        // listener is registered before any state field is assigned.
        SharedPreferences sharedPreferences = context.getSharedPreferences(B0.D_2.a(context), 0);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        preferences = sharedPreferences;
        // Absent color keys fall back to the constructor's colors. ColorStateList.valueOf wraps
        // one color for every view state.
        int threadMasterTextColor = preferences.getInt("thread_master_res_text_color", defaultTextColor);
        int threadMasterHeaderTextColor = preferences.getInt("thread_master_res_header_text_color", defaultHeaderTextColor);
        ColorStateList threadMasterIndicatorColor = ColorStateList.valueOf(preferences.getInt("thread_master_res_indicator_color", defaultIndicatorColor));
        Intrinsics.checkNotNullExpressionValue(threadMasterIndicatorColor, "valueOf(...)");
        // Style values default to 0 when unset, in all three groups.
        int threadMasterStyle = preferences.getInt("thread_master_res_style", 0);
        threadMasterState = p6.a0_2.c(new UiState(threadMasterTextColor, threadMasterHeaderTextColor, threadMasterIndicatorColor, threadMasterStyle));
        int selfTextColor = preferences.getInt("self_res_text_color", defaultTextColor);
        int selfHeaderTextColor = preferences.getInt("self_res_header_text_color", defaultHeaderTextColor);
        ColorStateList selfIndicatorColor = ColorStateList.valueOf(preferences.getInt("self_res_indicator_color", defaultIndicatorColor));
        Intrinsics.checkNotNullExpressionValue(selfIndicatorColor, "valueOf(...)");
        int selfStyle = preferences.getInt("self_res_style", 0);
        selfState = p6.a0_2.c(new UiState(selfTextColor, selfHeaderTextColor, selfIndicatorColor, selfStyle));
        int replayTextColor = preferences.getInt("replay_res_text_color", defaultTextColor);
        // This group's header key is spelled reply_res_header_text_color, while its other keys use
        // replay_. The handler matches the same spelling, so a rename must change both places.
        int replayHeaderTextColor = preferences.getInt("reply_res_header_text_color", defaultHeaderTextColor);
        ColorStateList replayIndicatorColor = ColorStateList.valueOf(preferences.getInt("replay_res_indicator_color", defaultIndicatorColor));
        Intrinsics.checkNotNullExpressionValue(replayIndicatorColor, "valueOf(...)");
        int replayStyle = preferences.getInt("replay_res_style", 0);
        replayState = p6.a0_2.c(new UiState(replayTextColor, replayHeaderTextColor, replayIndicatorColor, replayStyle));
        // Each flow wraps its own group's holder. The holder and flow of a group must stay paired,
        // because the handler reads through one and updates the other.
        threadMasterFlow = new app.flow.coroutines.V_2(threadMasterState);
        selfFlow = new app.flow.coroutines.V_2(selfState);
        replayFlow = new app.flow.coroutines.V_2(replayState);
    }

    /**
     * Compares key against each of the twelve keys in turn, updates at most one group, and then
     * returns. A key that matches none, including null, leaves every state as it was. New values
     * are re-read from the preferences field, not from the sharedPreferences argument.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        boolean isThreadMasterText = Intrinsics.areEqual(key, "thread_master_res_text_color");
        int defaultTextColor = this.defaultTextColor;
        app.flow.coroutines.V_2 threadMasterFlow = this.threadMasterFlow;
        p6.k0_2 threadMasterState = this.threadMasterState;
        SharedPreferences preferences = this.preferences;
        if (isThreadMasterText) {
            // Mask 14 (2|4|8) keeps the header color, indicator and style from the current UiState
            // and takes only the text color. The 0 and null arguments are placeholders that the
            // mask discards.
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) threadMasterFlow.l).i(), preferences.getInt("thread_master_res_text_color", defaultTextColor), 0, null, 0, 14);
            threadMasterState.getClass();
            threadMasterState.n(null, uiState);
            return;
        }
        boolean isThreadMasterHeaderText = Intrinsics.areEqual(key, "thread_master_res_header_text_color");
        int defaultHeaderTextColor = this.defaultHeaderTextColor;
        if (isThreadMasterHeaderText) {
            // Mask 13 (1|4|8) replaces only headerTextColor.
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) threadMasterFlow.l).i(), 0, preferences.getInt("thread_master_res_header_text_color", defaultHeaderTextColor), null, 0, 13);
            threadMasterState.getClass();
            threadMasterState.n(null, uiState);
            return;
        }
        boolean isThreadMasterIndicator = Intrinsics.areEqual(key, "thread_master_res_indicator_color");
        int defaultIndicatorColor = this.defaultIndicatorColor;
        if (isThreadMasterIndicator) {
            UiState uiState = (UiState) ((p6.k0_2) threadMasterFlow.l).i();
            ColorStateList indicatorColors = ColorStateList.valueOf(preferences.getInt("thread_master_res_indicator_color", defaultIndicatorColor));
            Intrinsics.checkNotNullExpressionValue(indicatorColors, "valueOf(...)");
            // Mask 11 (1|2|8) replaces only the indicator, rebuilt as a single-color
            // ColorStateList.
            UiState updated = UiState.copy(uiState, 0, 0, indicatorColors, 0, 11);
            threadMasterState.getClass();
            threadMasterState.n(null, updated);
            return;
        }
        if (Intrinsics.areEqual(key, "thread_master_res_style")) {
            // Mask 7 (1|2|4) replaces only the style. A removed key reads back as 0 here, and as
            // the constructor's defaults for the color keys.
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) threadMasterFlow.l).i(), 0, 0, null, preferences.getInt("thread_master_res_style", 0), 7);
            threadMasterState.getClass();
            threadMasterState.n(null, uiState);
            return;
        }
        // The self group repeats the same four updates and masks against selfFlow and selfState.
        boolean isSelfText = Intrinsics.areEqual(key, "self_res_text_color");
        app.flow.coroutines.V_2 selfFlow = this.selfFlow;
        p6.k0_2 selfState = this.selfState;
        if (isSelfText) {
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) selfFlow.l).i(), preferences.getInt("self_res_text_color", defaultTextColor), 0, null, 0, 14);
            selfState.getClass();
            selfState.n(null, uiState);
            return;
        }
        if (Intrinsics.areEqual(key, "self_res_header_text_color")) {
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) selfFlow.l).i(), 0, preferences.getInt("self_res_header_text_color", defaultHeaderTextColor), null, 0, 13);
            selfState.getClass();
            selfState.n(null, uiState);
            return;
        }
        if (Intrinsics.areEqual(key, "self_res_indicator_color")) {
            UiState uiState = (UiState) ((p6.k0_2) selfFlow.l).i();
            ColorStateList indicatorColors = ColorStateList.valueOf(preferences.getInt("self_res_indicator_color", defaultIndicatorColor));
            Intrinsics.checkNotNullExpressionValue(indicatorColors, "valueOf(...)");
            UiState updated = UiState.copy(uiState, 0, 0, indicatorColors, 0, 11);
            selfState.getClass();
            selfState.n(null, updated);
            return;
        }
        if (Intrinsics.areEqual(key, "self_res_style")) {
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) selfFlow.l).i(), 0, 0, null, preferences.getInt("self_res_style", 0), 7);
            selfState.getClass();
            selfState.n(null, uiState);
            return;
        }
        // The replay group does the same against replayFlow and replayState.
        boolean isReplayText = Intrinsics.areEqual(key, "replay_res_text_color");
        app.flow.coroutines.V_2 replayFlow = this.replayFlow;
        p6.k0_2 replayState = this.replayState;
        if (isReplayText) {
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) replayFlow.l).i(), preferences.getInt("replay_res_text_color", defaultTextColor), 0, null, 0, 14);
            replayState.getClass();
            replayState.n(null, uiState);
            return;
        }
        // Uses the reply_ spelling, which the constructor also uses for this group's header color.
        if (Intrinsics.areEqual(key, "reply_res_header_text_color")) {
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) replayFlow.l).i(), 0, preferences.getInt("reply_res_header_text_color", defaultHeaderTextColor), null, 0, 13);
            replayState.getClass();
            replayState.n(null, uiState);
            return;
        }
        if (Intrinsics.areEqual(key, "replay_res_indicator_color")) {
            UiState uiState = (UiState) ((p6.k0_2) replayFlow.l).i();
            ColorStateList indicatorColors = ColorStateList.valueOf(preferences.getInt("replay_res_indicator_color", defaultIndicatorColor));
            Intrinsics.checkNotNullExpressionValue(indicatorColors, "valueOf(...)");
            UiState updated = UiState.copy(uiState, 0, 0, indicatorColors, 0, 11);
            replayState.getClass();
            replayState.n(null, updated);
            return;
        }
        if (Intrinsics.areEqual(key, "replay_res_style")) {
            UiState uiState = UiState.copy((UiState) ((p6.k0_2) replayFlow.l).i(), 0, 0, null, preferences.getInt("replay_res_style", 0), 7);
            replayState.getClass();
            replayState.n(null, uiState);
        }
    }
}
