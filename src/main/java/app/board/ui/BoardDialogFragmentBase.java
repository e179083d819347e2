/*
 * Builds the dialog's injection context lazily and wraps the fragment's context and inflater
 * around it. D (attach with an activity) and E (attach with a context) both call
 * initializeComponentContext and then d() once, guarded by the injected flag. d() creates
 * componentManager under a lock the first time it is asked for. m() and K hand out the wrapped
 * context and inflater built around the same fragment.
 */
package app.board.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import J3.f_2;
import J3.h_2;

/**
 * Hilt base of the local rule dialog: it builds the fragment's component on first use, wraps the
 * context and inflater around it and supplies Hilt's view model factory, as BoardDialogFragment
 * does for itself. The component has nothing to inject.
 */
public abstract class BoardDialogFragmentBase extends m0.r_2 implements L3.b_2 {
    public h_2 componentContext;
    public volatile f_2 componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        c1.G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // injected is shared by D and E, so d() runs on the first attach path only, even when both
        // are called.
        if (!injected) {
            injected = true;
            d();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            d();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // The field is volatile and re-checked under componentManagerLock, so concurrent first
        // calls create exactly one manager and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Context m() {
        // When the base context is missing and the flag is still false, null is returned instead
        // of a wrapper built over no context.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built only once: disableGetContextFix is taken from the base context present at that
        // first call and is not re-read later.
        if (componentContext == null) {
            componentContext = new h_2(super.m(), this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
