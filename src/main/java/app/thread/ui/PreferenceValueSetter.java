/*
 * Callback that saves a color picked in the style dialog to SharedPreferences. kind chooses the
 * slot: the indicator color (0), the header text color (1) or the text color (any other value). A
 * color equal to the view model's default for that slot removes the key instead of storing it.
 */
package app.thread.ui;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceValueSetter implements a6.l_2 {
    public final int kind;
    public final StyleDialogFragment fragment;

    public PreferenceValueSetter(StyleDialogFragment styleDialogFragment, int i) {
        this.kind = i;
        this.fragment = styleDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        // The argument must be an Integer; null fails on unboxing and another type fails the cast.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                PreferenceUiStateHolder uiStateHolder = fragment.getViewModel();
                ResponseStyle threadViewModel = uiStateHolder.style;
                SharedPreferences sharedPreferences = uiStateHolder.preferences;
                // Throws before editing if the holder's preferences are null.
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preference");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Example: if the default is 0xFF000000 and that color is picked,
                // indicatorColorKey is removed; any other color is stored as is.
                if (intValue == uiStateHolder.defaultIndicatorColor) {
                    edit.remove(threadViewModel.indicatorColorKey);
                } else {
                    edit.putInt(threadViewModel.indicatorColorKey, intValue);
                }
                edit.apply();
                break;

            case 1:
                PreferenceUiStateHolder uiStateHolder2 = fragment.getViewModel();
                ResponseStyle threadViewModel2 = uiStateHolder2.style;
                SharedPreferences sharedPreferences2 = uiStateHolder2.preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "preference");
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();

                // Same rule for the header key: picking its default clears any earlier custom
                // value.
                if (intValue == uiStateHolder2.defaultHeaderTextColor) {
                    edit2.remove(threadViewModel2.headerTextColorKey);
                } else {
                    edit2.putInt(threadViewModel2.headerTextColorKey, intValue);
                }
                edit2.apply();
                break;

            default:
                PreferenceUiStateHolder uiStateHolder3 = fragment.getViewModel();
                ResponseStyle threadViewModel3 = uiStateHolder3.style;
                SharedPreferences sharedPreferences3 = uiStateHolder3.preferences;
                Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "preference");
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();

                // Any kind other than 0 and 1 lands here and edits textColorKey.
                if (intValue == uiStateHolder3.defaultTextColor) {
                    edit3.remove(threadViewModel3.textColorKey);
                } else {
                    edit3.putInt(threadViewModel3.textColorKey, intValue);

                }

                // apply updates the in-memory values at once and writes to disk in the background,
                // returning no success result.
                edit3.apply();
        }
        return Unit.INSTANCE;
    }
}
