/*
 * Supplies, on each get call, a new PrefsListener built from a context and its default
 * SharedPreferences file.
 */
package app.navigation2;

import app.board.data.PrefsListener;

import android.content.SharedPreferences;

import B0.PreferenceNameResolver;
import M3.ObjectProvider;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPreferencesProvider implements ObjectProvider {
    public final ViewModelComponent contextHolder;

    public SharedPreferencesProvider(ViewModelComponent viewModelComponent) {
        this.contextHolder = viewModelComponent;
    }

    @Override
    public Object get() {
        // The holder must be an h.k_2, or the cast throws ClassCastException.
        h.k_2 activityContext = (h.k_2) this.contextHolder.holder;
        // Mode 0 is Context.MODE_PRIVATE; the file name comes from PreferenceNameResolver for this
        // context.
        SharedPreferences sharedPreferences = activityContext.getSharedPreferences(PreferenceNameResolver.getDefaultSharedPreferencesName(activityContext), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        return new PrefsListener(activityContext, sharedPreferences);
    }
}
