package jp.quavomex.ui.imageuploader;

import J3.f_2;
import J3.h_2;

import L3.b_2;

import N5.a_2;
import N5.e_2;

import O6.l_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.d_2;
import b6.i;
import b6.p_2;

import app.ui.ErrorDialogFactory;
import app.ui.ErrorDialogFragment;

import c1.G_2;

import app.menu.DispatchingUiCallback;

import imageuploader.UploadedImageDeleteDialogCallback;
import imageuploader.UploadedImageDeleteDialogFragmentInjector;
import imageuploader.UploadedImageDeleteViewModel;

import m0.r_2;

import producers.FragmentProducer;
import producers.OwnerLazyProducer;
import producers.ViewModelFactoryProducer;

import r0.k0_2;

import app.binding.flow.AppUtilKt;

import app.shared.LoadingDialogBinding;

public final class UploadedImageDeleteDialogFragment extends r_2 implements b_2 {
    public h_2 componentContext;
    /**
     * Volatile so that the unlocked null check in d sees a manager completely published under
     * componentManagerLock.
     */
    public volatile f_2 componentManager;
    public LoadingDialogBinding binding;
    /**
     * Set once, when componentContext is first built; while it is false and the base context is
     * null, m returns null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures that the injector lookup in D or E happens once, whichever attach path runs first.
     */
    public boolean injected = false;
    public final A4.b_2 viewModel;

    public UploadedImageDeleteDialogFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(5, this);
        FragmentProducer storeOwnerProducer = new FragmentProducer(6, ownerProducer);
        // storeOwner is created once and shared by the store, extras and factory producers, so
        // each resolution of viewModel uses the same owner.
        e_2 storeOwner = a_2.c(N5.f_2.NONE, storeOwnerProducer);
        d_2 viewModelClass = p_2.a(UploadedImageDeleteViewModel.class);
        OwnerLazyProducer storeProducer = new OwnerLazyProducer(storeOwner, 6);
        OwnerLazyProducer extrasProducer = new OwnerLazyProducer(storeOwner, 7);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, storeOwner, 4);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        // Passes if no component context exists yet, or if f_2.c of the existing one is this
        // activity; otherwise G_2.f gets the retained-fragment message.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is built before d is reached, because m returns it afterwards.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked
            ((UploadedImageDeleteDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((UploadedImageDeleteDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        ErrorDialogFactory companion = ErrorDialogFragment.Companion;
        UploadedImageDeleteDialogCallback retryCallback = new UploadedImageDeleteDialogCallback(this, 0);
        companion.getClass();
        ErrorDialogFactory.setRetryListener(this, retryCallback);
        // UploadedImageDeleteDialogCallback cases 0 and 1 are the retry and cancel callbacks.
        // Registering them before collection and load means they exist for the first handled
        // event.
        ErrorDialogFactory.setCancelListener(this, new UploadedImageDeleteDialogCallback(this, 1));
        A4.b_2 viewModel = this.viewModel;
        // Events are collected for this fragment's lifecycle and go to DispatchingUiCallback case
        // 22; load is called only after this subscription is in place.
        AppUtilKt.collectWithLifecycle(((UploadedImageDeleteViewModel) viewModel.getValue()).events, this, new DispatchingUiCallback(22, this));
        ((UploadedImageDeleteViewModel) viewModel.getValue()).load();
    }

    @Override
    public final void I() {
        super.I();
        // Clearing the field limits the binding's life to the span from j0 to this call; j0
        // creates a fresh one for each dialog.
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Inflation through the clone uses an h_2 made from the parent inflater and this fragment
        // instead of the parent's context.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily created component manager, guarded by double-checked locking
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // The repeated check under the lock stops a second manager from being created when
                // two threads both passed the outer check.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        // The attach overrides cast this result to UploadedImageDeleteDialogFragmentInjector, so
        // the manager has to produce that type.
        return componentManager.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        LoadingDialogBinding dialogBinding = LoadingDialogBinding.inflate(n());
        ((TextView) dialogBinding.title).setText(2131951769);
        binding = dialogBinding;
        l2.b_2 builder = new l2.b_2(Y());
        LoadingDialogBinding currentBinding = binding;
        i.b(currentBinding);
        builder.u((ConstraintLayout) currentBinding.root);
        return builder.c();
    }

    @Override
    public final Context m() {
        // Returns null only when the base context is null and the flag is false; otherwise
        // componentContext is returned, built first if it does not exist yet.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Does nothing once componentContext exists, so later calls from D, E or m leave both the
     * context and the flag unchanged.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
