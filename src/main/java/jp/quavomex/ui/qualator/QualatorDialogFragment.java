/*
 * Shows a dialog inflated from a layout and tied to a QualatorViewModel. j0 checks every child
 * view, keeps part of them in a DonguriDialogBinding and gives three buttons a
 * QualatorDialogClickListener each, told apart by index. It passes two flows to
 * AppUtilKt.collectOnViewLifecycle: the model's uiState, handled by QualatorDialogStateHandler
 * index 0, and a mapped status flow for a fixed base URL, handled by index 1. When the arguments
 * carry a thread URL and the model's current state is not loaded, j0 also starts
 * ReadQualatorCacheJob. The other members follow the Hilt fragment pattern: a component manager
 * built on first use, a context wrapper built once and an entry point lookup done once on attach.
 */
package jp.quavomex.ui.qualator;

import lambdas.FactoryProducerLambda;

import navargs.ArgumentsProducerLambda;

import F6.y_2;
import okhttp3.HttpUrl;

import J3.f_2;
import J3.h_2;

import app.binding.flow.AppUtilKt;

import L3.b_2;

import mapping.MappedFlow;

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

import b6.d_2;
import b6.i;
import b6.p_2;

import binding.DonguriDialogBinding;

import c1.G_2;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import app.qualator.QualatorDialogClickListener;
import app.dranetra.QualatorDialogCompanion;
import qualator.QualatorDialogEntryPoint;
import app.qualator.QualatorDialogFragmentArgs;
import app.qualator.QualatorDialogStateHandler;
import app.qualator.QualatorUiState;
import app.qualator.QualatorViewModel;
import app.qualator.ReadQualatorCacheJob;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import loader.StatusFlowBlock;

import m0.r_2;

import m6.x_2;

import owners.OwnerLazyLambda;
import owners.OwnerProducerLambda;

import app.flow.coroutines.a0_2;
import app.flow.coroutines.h0_2;

import r0.b0;
import r0.k0_2;

import app.wrapper.MultiTypeWrapper;

public final class QualatorDialogFragment extends r_2 implements b_2 {
    public static final QualatorDialogCompanion Companion = new QualatorDialogCompanion();
    /**
     * Assigned only in initializeComponentContext, and only while still null, so once set it is
     * never replaced; m() returns it.
     */
    public h_2 componentContext;
    /**
     * Volatile so that a thread reading it as non-null in d() without taking the lock also sees a
     * fully built f_2.
     */
    public volatile f_2 componentManager;
    /**
     * Set by j0 when it builds the dialog and set to null again by I().
     */
    public DonguriDialogBinding binding;
    /**
     * Starts false; initializeComponentContext sets it from J2.b_2.r on the base context, and m()
     * uses it to decide whether a missing base context yields null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * D and E both reach the entry point lookup; this flag lets only the first of them perform it.
     */
    public boolean injected = false;
    /**
     * Arguments for this dialog; j0 reads threadUrl from getValue() twice, once for the layout's
     * visibility and once for the cache load.
     */
    public final c_2 args = new c_2(p_2.a(QualatorDialogFragmentArgs.class), 16, new ArgumentsProducerLambda(19, this));
    /**
     * Supplies the QualatorViewModel through getValue(), using the producers assembled in the
     * constructor.
     */
    public final A4.b_2 viewModel;

    /**
     * Chains two producers that start from this fragment, passes them with N5.f_2.NONE to a_2.c to
     * get the owner, and builds the store, extras and factory producers from that owner before
     * handing all of them to viewModel.
     */
    public QualatorDialogFragment() {
        OwnerProducerLambda fragmentProducer = new OwnerProducerLambda(18, this);
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(19, fragmentProducer);
        N5.e_2 owner = a_2.c(N5.f_2.NONE, ownerProducer);
        d_2 viewModelClass = p_2.a(QualatorViewModel.class);
        OwnerLazyLambda storeProducer = new OwnerLazyLambda(owner, 16);
        OwnerLazyLambda extrasProducer = new OwnerLazyLambda(owner, 17);
        FactoryProducerLambda factoryProducer = new FactoryProducerLambda(this, 24, owner);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        // The check passes when no context has been wrapped yet, or when the wrapped one resolves
        // through f_2.c to this same activity; attaching again to another activity fails it with
        // the message below.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both D and E run this block; the flag keeps the cast of d() to the entry point to a
        // single run per instance.
        if (!injected) {
            injected = true;
            // Hilt injection; there are no members to inject
            ((QualatorDialogEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        // Follows the same order as D(Activity) without the reattach check: superclass first, then
        // the context wrapper, then the one-time lookup.
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((QualatorDialogEntryPoint) d()).getClass();
        }
    }

    @Override
    public final void I() {
        super.I();
        // Dropped after the superclass call; j0 assigns a new binding each time it builds the
        // dialog.
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Views inflated through the returned inflater get a context wrapped by h_2 around the
        // superclass inflater and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock keeps two racing threads from each building an f_2.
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
        LayoutInflater layoutInflater = W().getLayoutInflater();
        int visible = 0;
        View root = layoutInflater.inflate(2131558475, null, false);
        // Every child view is required; the id of the first missing one is reported below
        int missingId = 2131361855;
        // missingId is set to each id just before that id's lookup, so a null result makes every
        // nested if fall through to the throw at the end with that id; for example, if the fourth
        // lookup returns null, missingId still holds the value assigned right before it.
        TextView labelText = (TextView) N1.a_2.P(root, 2131361855);
        if (labelText != null) {
            missingId = 2131362056;
            if ((ConstraintLayout) N1.a_2.P(root, 2131362056) != null) {
                missingId = 2131362057;
                if ((TextView) N1.a_2.P(root, 2131362057) != null) {
                    missingId = 2131362058;
                    TextView valueText = (TextView) N1.a_2.P(root, 2131362058);
                    if (valueText != null) {
                        missingId = 2131362097;
                        if ((TextView) N1.a_2.P(root, 2131362097) != null) {
                            missingId = 2131362099;
                            if ((ConstraintLayout) N1.a_2.P(root, 2131362099) != null) {
                                missingId = 2131362157;
                                MaterialButton layoutButton = (MaterialButton) N1.a_2.P(root, 2131362157);
                                if (layoutButton != null) {
                                    missingId = 2131362158;
                                    ConstraintLayout threadLayout = (ConstraintLayout) N1.a_2.P(root, 2131362158);
                                    if (threadLayout != null) {
                                        missingId = 2131362282;
                                        if ((ConstraintLayout) N1.a_2.P(root, 2131362282) != null) {
                                            missingId = 2131362283;
                                            if ((TextView) N1.a_2.P(root, 2131362283) != null) {
                                                missingId = 2131362284;
                                                TextView layoutText = (TextView) N1.a_2.P(root, 2131362284);
                                                if (layoutText != null) {
                                                    missingId = 2131362297;
                                                    MaterialButton secondButton = (MaterialButton) N1.a_2.P(root, 2131362297);
                                                    if (secondButton != null) {
                                                        missingId = 2131362298;
                                                        MaterialButton firstButton = (MaterialButton) N1.a_2.P(root,
                                                                2131362298);
                                                        if (firstButton != null) {
                                                            missingId = 2131362498;
                                                            if ((ConstraintLayout) N1.a_2.P(root, 2131362498) != null) {
                                                                missingId = 2131362499;
                                                                if ((TextView) N1.a_2.P(root, 2131362499) != null) {
                                                                    missingId = 2131362500;
                                                                    TextView footerText = (TextView) N1.a_2.P(root,
                                                                            2131362500);
                                                                    if (footerText != null) {
                                                                        // The binding keeps the root and eight of the
                                                                        // sixteen looked-up views; the other eight must
                                                                        // exist but are not kept.
                                                                        DonguriDialogBinding newBinding = new DonguriDialogBinding((ConstraintLayout) root,
                                                                                labelText, valueText, layoutButton, threadLayout, layoutText,
                                                                                secondButton, firstButton, footerText);
                                                                        // With a null threadUrl the thread layout gets 8
                                                                        // (View.GONE); otherwise it gets visible, which is 0
                                                                        // (View.VISIBLE).
                                                                        c_2 argsLazy = args;
                                                                        // The thread section is shown only when a thread was given
                                                                        threadLayout.setVisibility(((QualatorDialogFragmentArgs) argsLazy.getValue()).threadUrl
                                                                                == null ? 8 : visible);
                                                                        // All three buttons share one listener type, told
                                                                        // apart by index: 0 for firstButton, 1 for
                                                                        // secondButton, 2 for layoutButton.
                                                                        firstButton.setOnClickListener(new QualatorDialogClickListener(this, 0));
                                                                        secondButton.setOnClickListener(new QualatorDialogClickListener(this, 1));
                                                                        layoutButton.setOnClickListener(new QualatorDialogClickListener(this, 2));
                                                                        // Assigned before the collectors below are
                                                                        // registered and before the builder reads it back
                                                                        // from the field.
                                                                        binding = newBinding;
                                                                        A4.b_2 viewModelLazy = viewModel;
                                                                        // Each uiState value goes to
                                                                        // QualatorDialogStateHandler with index 0; the
                                                                        // fragment itself is passed along with the flow.
                                                                        AppUtilKt.collectOnViewLifecycle(((QualatorViewModel) viewModelLazy.getValue()).uiState, this,
                                                                                new QualatorDialogStateHandler(this, 0));
                                                                        QualatorViewModel model = (QualatorViewModel) viewModelLazy.getValue();
                                                                        MultiTypeWrapper repository = model.context;
                                                                        // Builds an HttpUrl from a fixed base string through
                                                                        // y_2; StatusFlowBlock then receives the model's
                                                                        // repository and this URL.
                                                                        y_2 urlBuilder = new y_2();
                                                                        urlBuilder.d(null, "https://5ch.net");
                                                                        HttpUrl url = urlBuilder.a();
                                                                        repository.getClass();
                                                                        // The block is wrapped by a0_2.g, mapped by
                                                                        // MappedFlow with index 1, and passed to a0_2.u
                                                                        // together with b0.f(model) and a new h0_2; the
                                                                        // result is collected with handler index 1.
                                                                        p6.c_2 statusFlow = a0_2.g(new StatusFlowBlock(repository, url, null));
                                                                        AppUtilKt.collectOnViewLifecycle(a0_2.u(new MappedFlow(statusFlow, 1), b0.f(model),
                                                                                new h0_2(), null), this,
                                                                                new QualatorDialogStateHandler(this, 1));
                                                                        ThreadURL threadUrl = ((QualatorDialogFragmentArgs) argsLazy.getValue()).threadUrl;
                                                                        if (threadUrl != null) {
                                                                            QualatorViewModel threadModel = (QualatorViewModel) viewModelLazy.getValue();
                                                                            // Reads the current uiState value; when it already
                                                                            // reports loaded, for example when the dialog is
                                                                            // built again over the same model, no second
                                                                            // ReadQualatorCacheJob is started.
                                                                            if (!((QualatorUiState) ((p6.k0_2) threadModel.uiState.l).i()).loaded) {
                                                                                x_2.o(b0.f(threadModel), null, null,
                                                                                        new ReadQualatorCacheJob(threadModel, threadUrl, null), 3);
                                                                            }
                                                                        }
                                                                        // The dialog gets a title from a string resource and
                                                                        // the inflated root as its view; binding is read
                                                                        // back from the field before use.
                                                                        l2.b_2 builder = new l2.b_2(Y());
                                                                        builder.t(2131951774);
                                                                        DonguriDialogBinding currentBinding = binding;
                                                                        i.b(currentBinding);
                                                                        builder.u((ConstraintLayout) currentBinding.root);
                                                                        return builder.c();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the recorded id makes the
        // message point at the missing view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and disableGetContextFix is false; with
        // the flag true, a missing base context still goes on to initializeComponentContext and
        // the stored wrapper is returned.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    // Wraps the base context for Hilt once
    public final void initializeComponentContext() {
        // The null check fixes the wrapper and the flag at the first call; later calls leave both
        // as they are, even if the base context has changed.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
