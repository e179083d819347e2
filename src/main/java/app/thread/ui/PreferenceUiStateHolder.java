/*
 * Reads four style values from shared preferences once at construction and keeps them in one
 * UiState3 state. It registers itself as a change listener. On a change to one of the style's four
 * keys, it writes a copy of the current state with only that value replaced. Keys are looked up
 * through the ResponseStyle, and changes to unrelated keys leave the state unchanged.
 */
package app.thread.ui;

import android.content.Context;
import android.content.SharedPreferences;

import r0.ViewModel;

import kotlin.jvm.internal.Intrinsics;

// Mirrors the style's colour and typeface preferences into a UiState3 state flow.
public final class PreferenceUiStateHolder extends ViewModel implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ResponseStyle style;
    public final int defaultTextColor;
    public final int defaultHeaderTextColor;
    public final int defaultIndicatorColor;
    public final SharedPreferences preferences;
    public final p6.k0_2 mutableState;
    public final app.flow.coroutines.V_2 state;

    public PreferenceUiStateHolder(Context context, ResponseStyle style, int defaultTextColor, int defaultHeaderTextColor,
            int defaultIndicatorColor) {
        super();
        this.style = style;
        this.defaultTextColor = defaultTextColor;
        this.defaultHeaderTextColor = defaultHeaderTextColor;
        this.defaultIndicatorColor = defaultIndicatorColor;
        // The file name comes from a helper given the context, and mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(B0.D_2.a(context), 0);
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        preferences = sharedPreferences;
        // When a colour is unset it falls back to the default passed in, and an unset typeface
        // falls back to 0.
        mutableState = p6.a0_2.c(new UiState3(
                preferences.getInt(style.textColorKey, defaultTextColor),
                preferences.getInt(style.headerTextColorKey, defaultHeaderTextColor),
                preferences.getInt(style.indicatorColorKey, defaultIndicatorColor),
                preferences.getInt(style.typefaceKey, 0)));
        state = new app.flow.coroutines.V_2(mutableState);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        ResponseStyle style = this.style;
        String textColorKey = style.textColorKey;
        String typefaceKey = style.typefaceKey;
        String indicatorColorKey = style.indicatorColorKey;
        String headerTextColorKey = style.headerTextColorKey;
        boolean isTextColor = Intrinsics.areEqual(key, textColorKey);
        SharedPreferences prefs = this.preferences;
        app.flow.coroutines.V_2 state = this.state;
        p6.k0_2 mutableState = this.mutableState;
        // The four branches are exclusive; each writes one new state and returns.
        if (isTextColor) {
            // Mask 14 (binary 1110) keeps header, indicator and typeface from the current state
            // and takes only the new text colour. The zeros passed for the other fields are
            // ignored.
            UiState3 updated = UiState3.copy((UiState3) ((p6.k0_2) state.l).i(),
                    prefs.getInt(style.textColorKey, defaultTextColor), 0, 0, 0, 14);
            mutableState.n(null, updated);
            return;
        }
        if (Intrinsics.areEqual(key, headerTextColorKey)) {
            // Mask 13 (1101) replaces only the header text colour.
            UiState3 updated = UiState3.copy((UiState3) ((p6.k0_2) state.l).i(), 0,
                    prefs.getInt(headerTextColorKey, defaultHeaderTextColor), 0, 0, 13);
            mutableState.n(null, updated);
            return;
        }
        if (Intrinsics.areEqual(key, indicatorColorKey)) {
            // Mask 11 (1011) replaces only the indicator colour.
            UiState3 updated = UiState3.copy((UiState3) ((p6.k0_2) state.l).i(), 0, 0,
                    prefs.getInt(indicatorColorKey, defaultIndicatorColor), 0, 11);
            mutableState.n(null, updated);
            return;
        }
        if (Intrinsics.areEqual(key, typefaceKey)) {
            // Mask 7 (0111) replaces only the typeface, whose unset fallback is 0.
            UiState3 updated = UiState3.copy((UiState3) ((p6.k0_2) state.l).i(), 0, 0, 0,
                    prefs.getInt(typefaceKey, 0), 7);
            mutableState.n(null, updated);
        }
    }
}
