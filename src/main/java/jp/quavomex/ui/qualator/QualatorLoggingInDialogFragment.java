/*
 * Shows a dialog from a layout resource while LoginStateViewModel runs LoadLoginStateCoroutine
 * with the email and password from the arguments. j0 passes the model's non-null states to a
 * DispatchingUiCallback through AppUtilKt.collectOnViewLifecycle, and starts the coroutine only
 * when the model reports that no login has started. openLoginForm navigates to the login form with
 * LoggingInToLoginFormAction, carrying the thread URL, both credentials and an error message. The
 * rest follows the same Hilt setup as the other dialogs: a component manager built on first use, a
 * context wrapper built once and a single entry point lookup.
 */
package jp.quavomex.ui.qualator;

import lambdas.FactoryProducerLambda;
import app.menu.DispatchingUiCallback;

import kotlinx.coroutines.flow.FlowKt;

import navargs.ArgumentsProducerLambda;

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

import b6.d_2;
import b6.p_2;

import c1.G_2;

import com.google.android.gms.internal.measurement.c_2;

import qualator.QualatorLoggingInDialogFragmentArgs;
import qualator.QualatorLoggingInEntryPoint;
import app.qualator.QualatorLoginDirections;
import app.qualator.QualatorLoginDirectionsCompanion;
import qualator.LoadLoginStateCoroutine;
import app.qualator.LoggingInToLoginFormAction;
import app.qualator.LoginStateViewModel;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import m0.r_2;

import m6.x_2;

import owners.OwnerLazyLambda;
import owners.OwnerProducerLambda;

import app.flow.coroutines.V_2;

import r0.b0;
import r0.k0_2;

public final class QualatorLoggingInDialogFragment extends r_2 implements b_2 {
    public h_2 componentContext;
    public volatile f_2 componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Read through getArgs(), which casts getValue() to the argument type on every call.
     */
    public final c_2 args = new c_2(p_2.a(QualatorLoggingInDialogFragmentArgs.class), 16, new ArgumentsProducerLambda(20, this));
    /**
     * Supplies the LoginStateViewModel; both reads in j0 go through getValue().
     */
    public final A4.b_2 viewModel;

    /**
     * Assembles the owner and the store, extras and factory producers in the same way as the other
     * dialogs, here for LoginStateViewModel.
     */
    public QualatorLoggingInDialogFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(20, this);
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(21, fragmentProducer);
        e_2 owner = a_2.c(N5.f_2.NONE, ownerProducer);
        d_2 viewModelClass = p_2.a(LoginStateViewModel.class);
        OwnerLazyLambda storeProducer = new OwnerLazyLambda(owner, 18);
        OwnerLazyLambda extrasProducer = new OwnerLazyLambda(owner, 19);
        FactoryProducerLambda factoryProducer = new FactoryProducerLambda(this, 25, owner);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // Goes back to the login form with the given error message
    public static final void openLoginForm(QualatorLoggingInDialogFragment fragment, String errorMessage) {
        // threadUrl, email and password come unchanged from this dialog's arguments; only
        // errorMessage is new, so the form receives the same credentials and thread URL that this
        // dialog got.
        QualatorLoginDirectionsCompanion directions = QualatorLoginDirections.Companion;
        ThreadURL threadUrl = fragment.getArgs().threadUrl;
        String email = fragment.getArgs().email;
        String password = fragment.getArgs().password;
        directions.getClass();
        AppUtilKt.navigateFragment(fragment, new LoggingInToLoginFormAction(threadUrl, errorMessage, email, password));
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Shared with E, so whichever of them runs first does the entry point lookup and the other
        // skips it.
        if (!injected) {
            injected = true;
            // Hilt injection; there are no members to inject
            ((QualatorLoggingInEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((QualatorLoggingInEntryPoint) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // The second null check under the lock keeps two threads from each building an f_2;
        // volatile lets the unlocked first check see a complete object.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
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
        A4.b_2 viewModelLazy = viewModel;
        V_2 uiState = ((LoginStateViewModel) viewModelLazy.getValue()).stateHolder;
        // filterNotNull drops null values, so the callback never receives a null state.
        AppUtilKt.collectOnViewLifecycle(FlowKt.filterNotNull(uiState), this, new DispatchingUiCallback(18, this));
        LoginStateViewModel model = (LoginStateViewModel) viewModelLazy.getValue();
        String email = getArgs().email;
        String password = getArgs().password;
        // loginStarted keeps a dialog built again over the same model from starting a second
        // login; otherwise LoadLoginStateCoroutine is passed to x_2.o with b0.f(model).
        if (!model.loginStarted) {
            x_2.o(b0.f(model), null, null, new LoadLoginStateCoroutine(model, email, password, null), 3);
        }
        // The content is given as a layout resource id, not as an inflated view, so this dialog
        // keeps no binding.
        l2.b_2 builder = new l2.b_2(W());
        builder.setView(2131558476);
        return builder.c();
    }

    @Override
    public final Context m() {
        // Yields null only for a missing base context while disableGetContextFix is false;
        // otherwise the wrapper is set up if needed and returned.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final QualatorLoggingInDialogFragmentArgs getArgs() {
        return (QualatorLoggingInDialogFragmentArgs) args.getValue();
    }

    // Wraps the base context for Hilt once
    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag; later calls change nothing.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
