/*
 * Fragment base that supplies a wrapped context and a lazily built component, and fills
 * userPreferencesRepository from that component on first attach. D and E both create the J3.h_2
 * wrapper through ensureComponentManager and share injectedFlag, so injection runs once, whichever
 * is called first. m() and K() hand that wrapper to callers and inflaters.
 */
package app.gesture.ui;

import B0.v_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import c1.G_2;

import r0.k0_2;

/**
 * Lazily builds the component holder and injects userPreferencesRepository once. The casts below mean only
 * GestureRegisterFragment may extend this class.
 */
public abstract class HiltBaseFragment extends v_2 implements L3.b_2 {

    public J3.h_2 componentManager;
    /**
     * volatile lets the double-checked locking in d() publish a fully built J3.f_2 to other
     * threads.
     */
    public volatile J3.f_2 componentManagerCache;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;

    @Override
    public final void D(Activity activity) {
        this.S_3 = true;
        J3.h_2 contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // The check passes when no wrapper exists yet, or when J3.f_2.c returns this same activity
        // for it. Any other activity is reported to G_2.f with the message.
        if (contextWrapper != null && J3.f_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        G_2.f(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // ClassCastException unless d() yields a GestureSettingsInjector backed by app.navigation2.ActivityComponent.
            GestureSettingsInjector injector = (GestureSettingsInjector) d();
            ((GestureRegisterFragment) this).userPreferencesRepository = ((app.navigation2.ActivityComponent) injector).module.provideDefaultPreferences();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentManager();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            GestureSettingsInjector injector = (GestureSettingsInjector) d();
            ((GestureRegisterFragment) this).userPreferencesRepository = ((app.navigation2.ActivityComponent) injector).module.provideDefaultPreferences();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Inflated views receive a J3.h_2 context built around this inflater and fragment.
        return inflater.cloneInContext(new J3.h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // The outer check skips the lock once the cache exists. The inner check stops two threads
        // from each creating a J3.f_2.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new J3.f_2(this);
                }
            }
        }
        return this.componentManagerCache.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, k0_2.of(super.e()));
    }

    @Override
    public final Context m() {
        // Returns null when the base context is null and injected is false. Otherwise it returns
        // the wrapper, creating it on first need.
        if (super.m() == null && !this.injected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        // Created once: later calls keep the first wrapper and injected value, even if the base
        // context changes.
        if (this.componentManager == null) {
            this.componentManager = new J3.h_2(super.m(), this);
            this.injected = J2.b_2.r(super.m());
        }
    }
}
