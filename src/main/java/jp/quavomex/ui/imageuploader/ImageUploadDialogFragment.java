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

import imageuploader.ImageUploadDialogCallback;
import imageuploader.ImageUploadDialogFragmentInjector;
import imageuploader.ImageUploadDialogViewModel;

import m0.r_2;

import producers.FragmentProducer;
import producers.OwnerLazyProducer;
import producers.ViewModelFactoryProducer;

import r0.k0_2;

import app.binding.flow.AppUtilKt;

import app.shared.LoadingDialogBinding;

public final class ImageUploadDialogFragment extends r_2 implements b_2 {
    public h_2 componentContext;
    /**
     * Volatile, so that the unlocked null check in d sees a manager that was fully published under
     * componentManagerLock.
     */
    public volatile f_2 componentManager;
    public LoadingDialogBinding binding;
    /**
     * Computed once, when componentContext is first built; while it is false, m returns null
     * whenever the base context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the injector lookup to one run even though both attach overrides, D and E, reach it.
     */
    public boolean injected = false;
    public final A4.b_2 viewModel;

    public ImageUploadDialogFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(3, this);
        FragmentProducer storeOwnerProducer = new FragmentProducer(4, ownerProducer);
        // storeOwner is made once here, and the store, extras and factory producers below all
        // share it, so every viewModel.getValue resolves against the same owner.
        e_2 storeOwner = a_2.c(N5.f_2.NONE, storeOwnerProducer);
        d_2 viewModelClass = p_2.a(ImageUploadDialogViewModel.class);
        OwnerLazyProducer storeProducer = new OwnerLazyProducer(storeOwner, 4);
        OwnerLazyProducer extrasProducer = new OwnerLazyProducer(storeOwner, 5);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, storeOwner, 3);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        // Passes when no component context exists yet, or when f_2.c of the existing one is this
        // same activity; otherwise G_2.f receives the retained-fragment message.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context has to exist before d is called below, because m returns it from then on.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked
            ((ImageUploadDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ImageUploadDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        ErrorDialogFactory companion = ErrorDialogFragment.Companion;
        ImageUploadDialogCallback retryCallback = new ImageUploadDialogCallback(this, 0);
        companion.getClass();
        // Retry and cancel are ImageUploadDialogCallback cases 0 and 1. They are registered before
        // the event collection and load below, so both are in place for any event handled after
        // that.
        ErrorDialogFactory.setRetryListener(this, retryCallback);
        ErrorDialogFactory.setCancelListener(this, new ImageUploadDialogCallback(this, 1));
        A4.b_2 viewModel = this.viewModel;
        // Events are collected for this fragment's lifecycle and go to DispatchingUiCallback case
        // 20; load runs only once this subscription exists.
        AppUtilKt.collectWithLifecycle(((ImageUploadDialogViewModel) viewModel.getValue()).events, this, new DispatchingUiCallback(20, this));
        ((ImageUploadDialogViewModel) viewModel.getValue()).load();
    }

    @Override
    public final void I() {
        super.I();
        // The binding is therefore valid only between j0 and this call, and j0 recreates it for
        // the next dialog.
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Views inflated through the returned clone see an h_2 built from the parent inflater and
        // this fragment, not the plain parent context.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily created component manager, guarded by double-checked locking
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        // The attach overrides cast this result to ImageUploadDialogFragmentInjector, so the
        // manager must yield that type.
        return componentManager.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        LoadingDialogBinding dialogBinding = LoadingDialogBinding.inflate(n());
        ((TextView) dialogBinding.title).setText(2131952180);
        binding = dialogBinding;
        l2.b_2 builder = new l2.b_2(Y());
        LoadingDialogBinding currentBinding = binding;
        i.b(currentBinding);
        builder.u((ConstraintLayout) currentBinding.root);
        return builder.c();
    }

    @Override
    public final Context m() {
        // Returns null only while the base context is null and the flag is false; otherwise
        // componentContext is built if needed and returned in place of the base context.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Repeat calls from D, E and m return early once componentContext exists, so the flag is never
     * recomputed after that.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
