package jp.quavomex.ui.ng;

import app.dispatch.ActionDispatcher2;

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
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b6.d_2;
import b6.p_2;

import c1.G_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import jp.quavomex.R;

import m0.r_2;
import m0.s_2;

import r0.k0_2;

import app.thread3.FragmentSupplier;
import app.thread3.ViewModelStoreSupplier;
import app.thread3.StateSelector;

import ng.NgThreadCheckedListener;
import ng.NgThreadClickListener;
import ng.NgThreadDialogInjector;
import app.ng.ThreadViewModel;
import ng.NgThreadDialogFlowCollector;

import app.telemetry.CallbackDispatcher;

import app.ui.views.ArrangementDialogBinding;

public final class NgThreadDialogFragment extends r_2 implements b_2, app.ng.NgThreadDialogHost {
    public h_2 componentContext;
    /**
     * Set by whichever attach callback runs first, so the injector block runs once per instance.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();
    public final s_2 launcher;
    public final A4.b_2 viewModelLazy;
    public ArrangementDialogBinding binding;
    /**
     * volatile so that the unlocked check in d() never sees a partly built manager.
     */
    public volatile f_2 componentManager;
    /**
     * Copied from J2.b_2.r on the first ensureComponent call; while true, m() keeps returning the
     * cached wrapper even after the superclass context is gone.
     */
    public boolean disableGetContextFix = false;

    /**
     * The store, extras and factory producers all share one ownerLazy, so ThreadViewModel is
     * resolved against a single owner reached through fragmentSupplier.
     */
    public NgThreadDialogFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(15, this);
        FragmentSupplier ownerSupplier = new FragmentSupplier(16, fragmentSupplier);
        e_2 ownerLazy = a_2.c(N5.f_2.NONE, ownerSupplier);
        d_2 viewModelClass = p_2.a(ThreadViewModel.class);
        StateSelector storeProducer = new StateSelector(ownerLazy, 16);
        StateSelector extrasProducer = new StateSelector(ownerLazy, 17);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, ownerLazy, 9);
        this.viewModelLazy = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Created during construction; only getLauncher exposes it, and the CallbackDispatcher
        // passed in holds this fragment.
        this.launcher = V(new f.a_2(3), new CallbackDispatcher(23, this));
    }

    public final ThreadViewModel getViewModel() {
        return (ThreadViewModel) this.viewModelLazy.getValue();
    }

    public final Object getLauncher() {
        return this.launcher;
    }

    public final ArrangementDialogBinding getBinding() {
        return this.binding;
    }

    public final void clearBinding() {
        this.binding = null;
    }

    @Override
    public final void D(Activity activity) {
        // Marks the superclass callback as called.
        this.S_3 = true;
        h_2 contextWrapper = this.componentContext;
        // The check passes when no wrapper exists yet or the existing one maps back to the same
        // activity through f_2.c.
        G_2.f(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((NgThreadDialogInjector) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        // Runs the same steps as D after the superclass call; the injected flag keeps the injector
        // block to a single run.
        super.E(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((NgThreadDialogInjector) d()).getClass();
        }
    }

    @Override
    public final void I() {
        super.I();
        // Cleared after the superclass teardown, so getBinding returns null until j0 runs again.
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        // Inflation through this fragment goes through a clone whose context is an h_2 built from
        // the inflater and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily creates the component manager once, guarded by the lock.
        if (this.componentManager == null) {
            // The second null check inside the lock means only one manager is ever created, even
            // if two threads passed the first check.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final k0_2 e() {
        // The superclass result and this fragment are passed to I3.e_2.fromFragment, whose return
        // value is used.
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        int titleRes;
        // Inflated without a parent; the ScrollView root is later handed to the dialog builder.
        View root = n().inflate(R.layout.arrangement_dialog, null, false);
        // Each required view is looked up in turn; the id last tried is reported when one is missing.
        int missingId = R.id.buttonExact;
        MaterialButton buttonExact = (MaterialButton) N1.a_2.P(root, R.id.buttonExact);
        if (buttonExact != null) {
            missingId = R.id.cl_contain;
            if (((ConstraintLayout) N1.a_2.P(root, R.id.cl_contain)) != null) {
                missingId = R.id.cb_contain;
                MaterialCheckBox cbContain = (MaterialCheckBox) N1.a_2.P(root, R.id.cb_contain);
                if (cbContain != null) {
                    missingId = R.id.cb_exact;
                    MaterialCheckBox cbExact = (MaterialCheckBox) N1.a_2.P(root, R.id.cb_exact);
                    if (cbExact != null) {
                        missingId = R.id.orContain;
                        MaterialTextView orContain = (MaterialTextView) N1.a_2.P(root, R.id.orContain);
                        if (orContain != null) {
                            missingId = R.id.orMatch;
                            if (((MaterialTextView) N1.a_2.P(root, R.id.orMatch)) != null) {
                                missingId = R.id.orMatchLayout;
                                TextInputLayout orMatchLayout = (TextInputLayout) N1.a_2.P(root, R.id.orMatchLayout);
                                if (orMatchLayout != null) {
                                    missingId = R.id.preview;
                                    TextInputEditText preview = (TextInputEditText) N1.a_2.P(root, R.id.preview);
                                    if (preview != null) {
                                        // cl_contain and orMatch are checked only for presence;
                                        // the binding keeps the remaining seven views, including
                                        // the root.
                                        ArrangementDialogBinding arrangementDialogBinding = new ArrangementDialogBinding((ScrollView) root, buttonExact, cbContain, cbExact, orContain, orMatchLayout, preview);
                                        // Each listener class receives this fragment and an index
                                        // that tells its uses apart: 0 and 1 for the two
                                        // checkboxes, 0 for the button.
                                        cbExact.setOnCheckedChangeListener(new NgThreadCheckedListener(this, 0));
                                        cbContain.setOnCheckedChangeListener(new NgThreadCheckedListener(this, 1));
                                        buttonExact.setOnClickListener(new NgThreadClickListener(this, 0));
                                        preview.setText(getViewModel().uiState.getValue().name); // the name passed in, before its first emission
                                        // preview edits pass through SuspendFlowWrapper to
                                        // NgThreadDialogFlowCollector 0; uiState, collected below,
                                        // goes to index 1 of the same class.
                                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(AppUtilKt.textChangesFlow(preview), 15), this, new NgThreadDialogFlowCollector(this, 0));
                                        // Assigned only after every lookup has succeeded, and
                                        // before uiState collection starts.
                                        this.binding = arrangementDialogBinding;
                                        AppUtilKt.collectWithLifecycle(getViewModel().uiState, this, new NgThreadDialogFlowCollector(this, 1));
                                        d0.a(new ActionDispatcher2(27, this));
                                        l2.b_2 alertDialogBuilder = new l2.b_2(Y());
                                        // hasThreadId selects the edit title; otherwise the create
                                        // title is used. Unlike the other dialog, the title is a
                                        // resource id with no format argument.
                                        if (getViewModel().hasThreadId) {
                                            titleRes = R.string.edit_thread_info;
                                        } else {
                                            titleRes = R.string.create_new_thread;
                                        }
                                        alertDialogBuilder.t(titleRes);
                                        // Read back from the field and passed to b6.i.b before its
                                        // root is cast and used.
                                        ArrangementDialogBinding dialogBinding = this.binding;
                                        b6.i.b(dialogBinding);
                                        alertDialogBuilder.u((ScrollView) dialogBinding.root);
                                        alertDialogBuilder.q(R.string.ng_dialog_add, null);
                                        alertDialogBuilder.p(R.string.cancel, null);
                                        return alertDialogBuilder.c();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the view that was absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // If the superclass context is null and the flag is false, null is returned; otherwise the
        // wrapper is made sure to exist and is returned.
        if (super.m() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        ensureComponent();
        return this.componentContext;
    }

    /**
     * Only the first call builds the wrapper from super.m() and records the flag; later calls
     * leave both fields as they are.
     */
    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.m();
            this.componentContext = new h_2(context, this);
            this.disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
