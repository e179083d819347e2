/*
 * Shows a login form dialog whose email and password fields are filled from its arguments, plus an
 * error line when the arguments carry a message. j0 checks every required view, fills the fields
 * and attaches a TextChangeWatcher to each, both reporting to one shared LambdaDispatcher. It then
 * builds the dialog with two button labels and null listeners, and Q() sets LoginFormClickListener
 * on the positive and negative buttons. Like the other dialogs, it builds its Hilt component
 * manager on first use, wraps its context once and does the entry point lookup once on attach.
 */
package jp.quavomex.ui.qualator;

import app.dispatch.LambdaDispatcher;

import navargs.ArgumentsProducerLambda;

import J3.f_2;
import J3.h_2;

import L3.b_2;

import N5.a_2;

import O6.l_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.i;
import b6.p_2;

import c1.G_2;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import qualator.QualatorLoginFormEntryPoint;
import app.qualator.EmptyViewModel;
import app.qualator.LoginFormClickListener;
import app.qualator.LoginFormDialogFragmentArgs;
import app.qualator.TextChangeWatcher;

import androidx.appcompat.app.AlertDialog;

import m0.r_2;

import owners.OwnerProducerLambda;

import r0.k0_2;

import viewbinding.DonguriLoginFormBinding;

public final class QualatorLoginFormDialogFragment extends r_2 implements b_2 {
    public h_2 componentContext;
    public volatile f_2 componentManager;
    /**
     * Set by j0 and set to null again by I().
     */
    public DonguriLoginFormBinding binding;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Provides LoginFormDialogFragmentArgs through getArgs(); errorMessage must not be null,
     * because j0 calls length() on it.
     */
    public final c_2 args = new c_2(p_2.a(LoginFormDialogFragmentArgs.class), 16, new ArgumentsProducerLambda(21, this));
    /**
     * One dispatcher shared by both field watchers, which tell it apart by index: 0 for email, 1
     * for password.
     */
    public final LambdaDispatcher textChangeCallback;

    public QualatorLoginFormDialogFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(22, this);
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(23, fragmentProducer);
        a_2.c(N5.f_2.NONE, ownerProducer);
        p_2.a(EmptyViewModel.class);
        // Created once per fragment, so the watchers added on every j0 call report to the same
        // dispatcher.
        textChangeCallback = new LambdaDispatcher(20, this);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Shared with E, so the entry point lookup runs only once per instance.
        if (!injected) {
            injected = true;
            // Hilt injection; there are no members to inject
            ((QualatorLoginFormEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((QualatorLoginFormEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void I() {
        super.I();
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void Q() {
        // Runs after the superclass call; k0() must return an AlertDialog at this point, or the
        // casts below throw ClassCastException. -1 and -2 are AlertDialog's positive and negative
        // button ids.
        super.Q();
        // The dialog buttons get their own listeners so that a click does not dismiss the dialog
        View positiveButton = ((AlertDialog) k0()).getButton(-1);
        i.d(positiveButton, "getButton(...)");
        // Index 0 serves the positive button and index 1 the negative one.
        positiveButton.setOnClickListener(new LoginFormClickListener(this, 0));
        View negativeButton = ((AlertDialog) k0()).getButton(-2);
        i.d(negativeButton, "getButton(...)");
        negativeButton.setOnClickListener(new LoginFormClickListener(this, 1));
    }

    @Override
    public final Object d() {
        // Double-checked locking over the volatile field keeps the manager to a single instance
        // even when threads race.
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
        // Inflated without a parent; the root becomes the dialog's view.
        View root = W().getLayoutInflater().inflate(2131558477, null, false);
        // Every child view is required; the id of the first missing one is reported below
        int missingId = 2131362177;
        // missingId is updated before each of the five lookups, so a null result leaves that
        // lookup's own id for the throw; for example, a missing error text reports the id assigned
        // just before its lookup.
        TextView emailInput = (TextInputEditText) N1.a_2.P(root, 2131362177);
        if (emailInput != null) {
            missingId = 2131362178;
            if ((TextInputLayout) N1.a_2.P(root, 2131362178) != null) {
                missingId = 2131362186;
                TextView errorText = (TextView) N1.a_2.P(root, 2131362186);
                if (errorText != null) {
                    missingId = 2131362460;
                    TextView passwordInput = (TextInputEditText) N1.a_2.P(root, 2131362460);
                    if (passwordInput != null) {
                        missingId = 2131362461;
                        if ((TextInputLayout) N1.a_2.P(root, 2131362461) != null) {
                            // The binding keeps the root, both edit fields and the error text; the
                            // two TextInputLayout views only have to exist.
                            DonguriLoginFormBinding newBinding = new DonguriLoginFormBinding((ConstraintLayout) root, emailInput, errorText, passwordInput, 3);
                            // The error line is set and made visible (0 is View.VISIBLE) only for
                            // a non-empty message; with an empty one the text view stays as the
                            // layout defines it.
                            if (getArgs().errorMessage.length() > 0) {
                                errorText.setText(getArgs().errorMessage);
                                errorText.setVisibility(0);
                            }
                            // Each field is filled before its watcher is attached, so setting the
                            // initial text does not reach textChangeCallback.
                            emailInput.setText(getArgs().email);
                            LambdaDispatcher callback;
                            // callback is assigned inside this call and reused for the password
                            // watcher with index 1.
                            emailInput.addTextChangedListener(new TextChangeWatcher(callback = textChangeCallback, 0));
                            passwordInput.setText(getArgs().password);
                            passwordInput.addTextChangedListener(new TextChangeWatcher(callback, 1));
                            // Stored before the builder reads it back from the field.
                            binding = newBinding;
                            l2.b_2 builder = new l2.b_2(W());
                            builder.t(2131951866);
                            DonguriLoginFormBinding currentBinding = binding;
                            i.b(currentBinding);
                            builder.u((ConstraintLayout) currentBinding.root);
                            // Two more labels are passed with null listeners; Q() sets the click
                            // handling for the dialog's positive and negative buttons.
                            builder.q(2131951868, null);
                            builder.o(2131951692, null);
                            return builder.c();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the recorded
        // id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // Yields null only for a missing base context while disableGetContextFix is false.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final LoginFormDialogFragmentArgs getArgs() {
        // Casts the value from args on every call; j0 calls this four times.
        return (LoginFormDialogFragmentArgs) args.getValue();
    }

    // Wraps the base context for Hilt once
    public final void initializeComponentContext() {
        // Only the first call creates the wrapper and reads the flag from the base context.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
