/*
 * Shows a single-choice dialog whose checked item comes from the stored theme, after injecting the
 * preferences repository that it reads. Both attach paths, D and E, build the wrapped component
 * context and inject the repository, and the injected flag lets only the first of them do so. j0
 * needs that injection to have run before it is called. K and m hand out the wrapped context
 * instead of the base one.
 */
package colorpicker;

import app.binding.flow.Theme;

import app.board.data.AppPreferences;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dispatch.DialogClickHandler;

import app.navigation2.ActivityComponent;

import c1.G_2;

import kotlin.NoWhenBranchMatchedException;

import m0.r_2;

import r0.k0_2;

public final class ThumbnailSettingsDialog extends r_2 implements L3.b_2 {
    public J3.h_2 componentContext;
    public volatile J3.f_2 componentManager;
    public AppPreferences userPreferencesRepository;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        J3.h_2 context = componentContext;
        // Passes only when no component context exists yet or the existing one was created for
        // this same activity.
        G_2.f(context == null || J3.f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injects the preferences repository on the first attach only
        if (!injected) {
            injected = true;
            // The component returned by d is cast through the injector interface to
            // ActivityComponent, so any other component type throws ClassCastException here.
            userPreferencesRepository = ((ActivityComponent) (ThumbnailSettingsDialogInjector) d())
                    .module.provideDefaultPreferences();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            userPreferencesRepository = ((ActivityComponent) (ThumbnailSettingsDialogInjector) d())
                    .module.provideDefaultPreferences();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new J3.h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Creates the component manager lazily, guarded by double-checked locking
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null check inside the lock stops a thread that waited on the lock
                // from creating another manager, and the volatile field keeps other threads from
                // seeing it partly built.
                if (componentManager == null) {
                    componentManager = new J3.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        Theme theme = userPreferencesRepository.getTheme();

        final l2.b_2 b = new l2.b_2(W());
        b.t(2131952145);
        b.o(2131951692, null);

        // Each of the four theme ordinals maps to the list position with the same number, so
        // ordinal 2 checks the third item. A fifth theme constant would throw
        // NoWhenBranchMatchedException until a branch is added here.
        int checkedItem = switch (userPreferencesRepository.getTheme().ordinal()) {
            case 0 -> 0;
            case 1 -> 1;
            case 2 -> 2;
            case 3 -> 3;
            default -> throw new NoWhenBranchMatchedException();
        };

        // Single-choice list of the options with the current one checked
        DialogClickHandler listener = new DialogClickHandler(this, 1, theme);
        b.setSingleChoiceItems(2130903065, checkedItem, listener);

        return b.c();
    }

    @Override
    public final Context m() {
        // Returns null only when the base context is null and the flag is false; with the flag
        // set, it builds the wrapped context anyway.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new J3.h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
