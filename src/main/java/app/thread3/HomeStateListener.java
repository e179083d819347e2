/*
 * Applies settings to HomeActivity when a StateEvent reaches applySettings; the other lifecycle
 * callbacks do nothing in either mode. Mode 0 sets or clears a window flag from a stored boolean
 * preference. Any other mode enables or disables the activity's swipe refresh from two preferences
 * held in the view model.
 */
package app.thread3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.board.data.AppPreferences;
import jp.quavomex.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.StateEvent;
import lifecycle.StateListener;
import preference.PreferenceNameResolver;
import app.common.BundleStringFormatter;

public final class HomeStateListener implements StateListener {
    public final int mode;
    public final HomeActivity activity;

    public HomeStateListener(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    private final void skipEvent(StateEvent stateEvent) {
    }

    private final void dropEvent(StateEvent stateEvent) {
    }

    private final void discardEvent(StateEvent stateEvent) {
    }

    private final void ignoreEvent(StateEvent stateEvent) {
    }

    private final void passEvent(StateEvent stateEvent) {
    }

    private final void muteEvent(StateEvent stateEvent) {
    }

    private final void omitEvent(StateEvent stateEvent) {
    }

    private final void blankEvent(StateEvent stateEvent) {
    }

    private final void idleEvent(StateEvent stateEvent) {
    }

    private final void voidEvent(StateEvent stateEvent) {
    }

    @Override // lifecycle.StateListener
    public final void onEventStart(StateEvent stateEvent) {
        int mode = this.mode;
    }

    @Override // lifecycle.StateListener
    public final void onEventResume(StateEvent stateEvent) {
        int mode = this.mode;
    }

    @Override // lifecycle.StateListener
    public final void onEventPause(StateEvent stateEvent) {
        int mode = this.mode;
    }

    @Override // lifecycle.StateListener
    public final void applySettings(StateEvent stateEvent) {
        switch (this.mode) {
            case 0:
                HomeActivity homeActivity = this.activity;
                Context applicationContext = homeActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                String preferencesName = PreferenceNameResolver.getPreferencesName(applicationContext);
                // Opens the preferences file named by PreferenceNameResolver, in private mode (0).
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(preferencesName, 0);
                String string = applicationContext.getString(2131952060);
                // The key comes from a string resource; the other resource id is passed through to
                // getBooleanPreference unchanged.
                boolean readBooleanPreference = BundleStringFormatter.getBooleanPreference(applicationContext, 2131034123, sharedPreferences, string);
                if (readBooleanPreference) {
                    // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN: a true preference
                    // adds it and a false one clears it.
                    homeActivity.getWindow().addFlags(1024);
                } else if (!readBooleanPreference) {
                    homeActivity.getWindow().clearFlags(1024);
                }
                return;
            default:
                HomeActivity homeActivity2 = this.activity;
                // Needs viewBinding to be set; otherwise the uninitialized-property error is
                // thrown.
                A4.b_2 viewModelLazy = homeActivity2.viewBinding;
                if (viewModelLazy != null) {
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) viewModelLazy.p;
                    AppPreferences appPreferences = homeActivity2.getViewModel().preferences;
                    // Enabled equals disable_home_tab_swipe OR use_gesture. With the defaults
                    // (false, true) swipe is enabled; only false for both turns it off.
                    swipeRefresh.setEnabled(!(!appPreferences.prefs.getBoolean("disable_home_tab_swipe", false)
                            && !appPreferences.prefs.getBoolean("use_gesture", true)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override // lifecycle.StateListener
    public final void onEventStop(StateEvent stateEvent) {
        int mode = this.mode;
    }

    @Override // lifecycle.StateListener
    public final void onEventDestroy(StateEvent stateEvent) {
        int mode = this.mode;
    }
}
