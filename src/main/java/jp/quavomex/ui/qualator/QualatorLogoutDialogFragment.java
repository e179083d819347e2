/*
 * Shows a dialog with a title, a message and two button labels, all taken from string resources,
 * and holds a LogoutViewModel in viewModel. j0 passes null listeners for the buttons, and Q() then
 * sets LogoutClickListener index 0 on the positive button and index 1 on the negative one. The
 * rest repeats the Hilt setup of the other dialogs: a component manager built on first use, a
 * context wrapper created once and a single entry point lookup on attach.
 */
package jp.quavomex.ui.qualator;

import lambdas.FactoryProducerLambda;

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
import android.view.View;

import b6.d_2;
import b6.i;
import b6.p_2;

import c1.G_2;

import qualator.QualatorLogoutEntryPoint;
import app.qualator.LogoutClickListener;
import app.qualator.LogoutViewModel;

import androidx.appcompat.app.AlertDialog;

import m0.r_2;

import owners.OwnerLazyLambda;
import owners.OwnerProducerLambda;

import r0.k0_2;

public final class QualatorLogoutDialogFragment extends r_2 implements b_2 {
    public h_2 componentContext;
    public volatile f_2 componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Built in the constructor from the owner-based store, extras and factory producers.
     */
    public final A4.b_2 viewModel;

    /**
     * Uses the same producer chain as the other dialogs, passing N5.f_2.NONE to a_2.c, here for
     * LogoutViewModel.
     */
    public QualatorLogoutDialogFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(24, this);
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(25, fragmentProducer);
        e_2 owner = a_2.c(N5.f_2.NONE, ownerProducer);
        d_2 viewModelClass = p_2.a(LogoutViewModel.class);
        OwnerLazyLambda storeProducer = new OwnerLazyLambda(owner, 20);
        OwnerLazyLambda extrasProducer = new OwnerLazyLambda(owner, 21);
        FactoryProducerLambda factoryProducer = new FactoryProducerLambda(this, 26, owner);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        // A first attach, or an attach to the same activity that the wrapped context resolves to,
        // passes; a different activity fails the check with the message below.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // injected lets only the first of D and E perform this lookup.
        if (!injected) {
            injected = true;
            // Hilt injection; there are no members to inject
            ((QualatorLogoutEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((QualatorLogoutEntryPoint) d()).getClass();
        }
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void Q() {
        // Runs after the superclass call; k0() must return an AlertDialog here, or the casts throw
        // ClassCastException. -1 is the positive button id and -2 the negative one.
        super.Q();
        // The dialog buttons get their own listeners so that a click does not dismiss the dialog
        View positiveButton = ((AlertDialog) k0()).getButton(-1);
        i.d(positiveButton, "getButton(...)");
        positiveButton.setOnClickListener(new LogoutClickListener(this, 0));
        View negativeButton = ((AlertDialog) k0()).getButton(-2);
        i.d(negativeButton, "getButton(...)");
        negativeButton.setOnClickListener(new LogoutClickListener(this, 1));
    }

    @Override
    public final Object d() {
        // The second check inside the lock keeps two threads from each creating an f_2.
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
        // The message text is resolved through the builder's own context; both button labels get
        // null listeners and are wired in Q().
        l2.b_2 builder = new l2.b_2(W());
        builder.t(2131951777);
        builder.setMessage(builder.getContext().getText(2131951778));
        builder.q(2131951870, null);
        builder.o(2131951692, null);
        return builder.c();
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and disableGetContextFix is false.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // Wraps the base context for Hilt once
    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and sets the flag; later calls leave both
        // unchanged.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
