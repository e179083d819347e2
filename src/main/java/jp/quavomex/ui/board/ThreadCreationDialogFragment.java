/*
 * Shows a non-cancelable loading dialog while a PostViewModel request runs. It uses the same
 * component context and double-checked component manager setup as BoardDialogFragment. F registers
 * retry and cancel listeners through ErrorDialogFactory, plus a handler for results under
 * cloudflare_dialog_request_key. j0 inflates the loading binding, collects uiState through
 * SuspendFlowWrapper, and calls request only when no ErrorDialogFragment is found by tag. It
 * returns a dialog that carries a key listener.
 */
package jp.quavomex.ui.board;

import app.menu.StoreLambda;

import app.board.mapping.SuspendFlowWrapper;

import J3.f_2;
import J3.h_2;

import app.binding.flow.AppUtilKt;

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
import b6.p_2;

import c1.G_2;


import app.shared.LoadingDialogBinding;

import m0.r_2;
import m0.s_2;

import app.ui.ErrorDialogFactory;
import app.ui.ErrorDialogFragment;

import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.PostViewModel;
import app.board.ui.ThreadCreationDialogAction;
import app.board.ui.ThreadCreationDialogComponent;
import app.board.ui.ValueAccessor;

import app.flow.coroutines.V_2;

import r0.k0_2;

public final class ThreadCreationDialogFragment extends r_2 implements b_2 {
    public h_2 componentContext;
    public volatile f_2 componentManager;
    /**
     * Set in j0 and nulled in I; j0 reads binding.rootView right after assigning it.
     */
    public LoadingDialogBinding binding;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component lookup in D or E to one run, even when both hooks are called.
     */
    public boolean injected = false;
    public final A4.b_2 viewModel;
    /**
     * Obtained once in the constructor from V, with an f.a_2 and a CallbackDispatcher bound to
     * this fragment, so it exists before any hook runs.
     */
    public final s_2 resultLauncher;

    /**
     * Same producer chain as BoardDialogFragment, but with ValueAccessor producers and provider
     * codes 3 and 4.
     */
    public ThreadCreationDialogFragment() {
        BoardDialogFragmentProvider ownerProducer = new BoardDialogFragmentProvider(3, this);
        BoardDialogFragmentProvider storeOwnerProducer = new BoardDialogFragmentProvider(4, ownerProducer);
        e_2 storeOwner = a_2.c(N5.f_2.NONE, storeOwnerProducer);
        d_2 viewModelClass = p_2.a(PostViewModel.class);
        ValueAccessor storeProducer = new ValueAccessor(storeOwner, 0);
        ValueAccessor extrasProducer = new ValueAccessor(storeOwner, 1);
        StoreLambda factoryProducer = new StoreLambda(this, 16, storeOwner);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        resultLauncher = V(new f.a_2(3), new app.telemetry.CallbackDispatcher(13, this));
    }

    @Override
    public final void D(Activity activity) {
        // Marks the superclass callback as called.
        S_3 = true;
        h_2 context = componentContext;
        // The condition holds on a first call, when componentContext is null, or when f_2.c of the
        // existing context is the activity passed in now.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component has nothing to inject; only its type is checked.
            ((ThreadCreationDialogComponent) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        // As in D; the injected flag makes whichever hook runs first do the lookup.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ThreadCreationDialogComponent) d()).getClass();
        }
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        // Retry and cancel are told apart by ThreadCreationDialogAction codes 0 and 1, and both
        // are registered on each F call.
        ErrorDialogFactory.setRetryListener(this, new ThreadCreationDialogAction(this, 0));
        ErrorDialogFactory.setCancelListener(this, new ThreadCreationDialogAction(this, 1));
        // Results posted under this key reach DialogResultHandler code 5.
        l1.f_2.p(this, "cloudflare_dialog_request_key", new app.dispatch.DialogResultHandler(5, this));
    }

    @Override
    public final void I() {
        super.I();
        // Drops the loading binding, so later reads of binding see null.
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Returns a clone of super.K's inflater whose context is an h_2 built from that inflater
        // and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each creating a manager.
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
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        // Makes the dialog non-cancelable.
        setCancelable(false);
        // getDialog can return null at this point, so the dialog-level flag is set only when a
        // dialog already exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        // Inflated with W()'s layout inflater rather than one obtained through K.
        LoadingDialogBinding newBinding = LoadingDialogBinding.inflate(W().getLayoutInflater());
        ((TextView) newBinding.messageView).setText(2131952207);
        binding = newBinding;
        // uiState is wrapped in SuspendFlowWrapper code 16, the wrapping the other two dialogs
        // apply to their events flow.
        Object events = getViewModel().uiState;
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(events, 16), this, new app.menu.DispatchingUiCallback(13, this));
        // Start only while no error dialog is showing.
        if (p().findFragmentByTag(ErrorDialogFragment.class.getName()) == null) {
            // The lookup uses ErrorDialogFragment's class name as the tag, so only an error dialog
            // added under that tag stops this call.
            getViewModel().request(Y(), false);
        }
        l2.b_2 builder = new l2.b_2(Y());
        builder.u((ConstraintLayout) binding.rootView);
        app.dispatch.DialogKeyHandler keyHandler = new app.dispatch.DialogKeyHandler(this, 1);
        // The listener is set on the builder before c(), so the dialog it builds carries it.
        builder.setOnKeyListener(keyHandler);
        return builder.c();
    }

    @Override
    public final Context m() {
        // Returns null only when super.m() is null and disableGetContextFix is false; otherwise it
        // makes sure componentContext exists and returns it.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final PostViewModel getViewModel() {
        return (PostViewModel) viewModel.getValue();
    }

    public final void initializeComponentContext() {
        // The null check makes every later call a no-op, so disableGetContextFix keeps the value
        // computed on the first call.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
