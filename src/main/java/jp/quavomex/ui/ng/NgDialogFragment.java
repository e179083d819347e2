package jp.quavomex.ui.ng;

import views.NgDialogBinding;

import app.dispatch.ActionDispatcher2;

import app.board.mapping.SuspendFlowWrapper;

import J3.f_2;
import J3.h_2;

import app.binding.flow.AppUtilKt;

import L3.b_2;

import N5.a_2;
import N5.e_2;

import O6.l_2;

import app.thread.domain.NgRuleFlag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.helper.widget.Flow;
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

import ng.NgDialogInjector;
import app.ng.NgEditViewModel;
import app.ng.NgUiState;
import ng.NgCheckedListener;
import ng.NgDialogClickListener;
import app.ng.ThreadDialogCollector;

import app.telemetry.CallbackDispatcher;

public final class NgDialogFragment extends r_2 implements b_2, app.ng.NgDialogHost {
    /**
     * Assigned only by ensureComponent and only while null, so once it is set every later m() call
     * returns this same object.
     */
    public h_2 componentContext;
    /**
     * The first of D or E to run sets this, so the injector block runs once per instance even
     * though both callbacks contain it.
     */
    public boolean injected;
    public final Object componentManagerLock = new Object();
    public final s_2 launcher;
    public final A4.b_2 viewModelLazy;
    public NgDialogBinding binding;
    /**
     * volatile so that the unlocked null check in d() sees a manager that another thread built
     * completely; it is written only inside the lock.
     */
    public volatile f_2 componentManager;
    /**
     * Holds J2.b_2.r of the superclass context, recorded when the component context is first
     * built; while true, m() returns the cached componentContext even after the superclass context
     * becomes null.
     */
    public boolean disableGetContextFix = false;

    /**
     * All three producers share one ownerLazy instance, and ownerSupplier reaches this fragment
     * only through fragmentSupplier, so the store, factory and extras for the view model come from
     * the same owner.
     */
    public NgDialogFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(11, this);
        FragmentSupplier ownerSupplier = new FragmentSupplier(12, fragmentSupplier);
        e_2 ownerLazy = a_2.c(N5.f_2.NONE, ownerSupplier);
        d_2 viewModelClass = p_2.a(NgEditViewModel.class);
        StateSelector storeProducer = new StateSelector(ownerLazy, 12);
        StateSelector extrasProducer = new StateSelector(ownerLazy, 13);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, ownerLazy, 7);
        this.viewModelLazy = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The launcher is created during construction and is handed out only through getLauncher;
        // the CallbackDispatcher passed to it holds this fragment.
        this.launcher = V(new f.a_2(3), new CallbackDispatcher(22, this));
    }

    @Override
    public final void D(Activity activity) {
        // Marks the superclass callback as called.
        this.S_3 = true;
        h_2 contextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet, or when f_2.c maps the existing wrapper
        // back to this same activity; G_2.f receives the condition together with the message.
        G_2.f(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // ensureComponent does nothing when a wrapper already exists, so repeated attaches keep
        // the first wrapper.
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((NgDialogInjector) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        // Runs the same steps as D after the superclass call; whichever of the two runs first sets
        // injected, and the other then skips the injector block.
        super.E(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((NgDialogInjector) d()).getClass();
        }
    }

    @Override
    public final void I() {
        super.I();
        // Cleared after the superclass teardown; getBinding returns null from here until j0 builds
        // a new binding.
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // All inflation through this fragment uses a clone whose context is a new h_2 made from
        // the inflater and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily creates the component manager once, guarded by the lock.
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        // Every caller, locked or not, is forwarded to the d() of the one shared manager.
        return this.componentManager.d();
    }

    @Override
    public final k0_2 e() {
        // The superclass result is passed to I3.e_2.fromFragment together with this fragment, and
        // whatever that returns is returned.
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        int visibility;
        // Inflated with no parent and attachToRoot false; the ScrollView root becomes the view
        // handed to the builder further down.
        View root = n().inflate(R.layout.ng_dialog, null, false);
        // Each required view is looked up in turn; the id last tried is reported when one is missing.
        int missingId = R.id.cb_eots;
        // missingId always names the view currently being looked up; for example, if cb_eots and
        // buttonExact are found but cl_contain is not, the chain stops with missingId equal to
        // R.id.cl_contain.
        MaterialCheckBox cbEots = (MaterialCheckBox) N1.a_2.P(root, R.id.cb_eots);
        if (cbEots != null) {
            missingId = R.id.buttonExact;
            MaterialButton buttonExact = (MaterialButton) N1.a_2.P(root, R.id.buttonExact);
            if (buttonExact != null) {
                missingId = R.id.cl_contain;
                if (((ConstraintLayout) N1.a_2.P(root, R.id.cl_contain)) != null) {
                    missingId = R.id.cb_contain;
                    MaterialCheckBox cbContain = (MaterialCheckBox) N1.a_2.P(root, R.id.cb_contain);
                    if (cbContain != null) {
                        missingId = R.id.cb_match;
                        MaterialCheckBox cbMatch = (MaterialCheckBox) N1.a_2.P(root, R.id.cb_match);
                        if (cbMatch != null) {
                            missingId = R.id.cb_name_also;
                            MaterialCheckBox cbNameAlso = (MaterialCheckBox) N1.a_2.P(root, R.id.cb_name_also);
                            if (cbNameAlso != null) {
                                missingId = R.id.et_exact;
                                TextInputEditText etExact = (TextInputEditText) N1.a_2.P(root, R.id.et_exact);
                                if (etExact != null) {
                                    missingId = R.id.et_exact_layout;
                                    if (((TextInputLayout) N1.a_2.P(root, R.id.et_exact_layout)) != null) {
                                        missingId = R.id.et_name_also;
                                        MaterialCheckBox etNameAlso = (MaterialCheckBox) N1.a_2.P(root, R.id.et_name_also);
                                        if (etNameAlso != null) {
                                            missingId = R.id.flow;
                                            if (((Flow) N1.a_2.P(root, R.id.flow)) != null) {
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
                                                                    // The binding keeps only the views used later;
                                                                    // cl_contain, et_exact_layout, flow and orMatch are
                                                                    // looked up only to confirm they exist.
                                                                    NgDialogBinding ngDialogBinding = new NgDialogBinding((ScrollView) root, cbEots, buttonExact, cbContain, cbMatch, cbNameAlso, etExact, etNameAlso, cbExact, orContain, orMatchLayout, preview);
                                                                    cbEots.setOnCheckedChangeListener(new NgCheckedListener(this, 0));
                                                                    // 0 is View.VISIBLE and 8 is View.GONE, so without
                                                                    // the Regex flag cbExact takes no space in the
                                                                    // layout.
                                                                    if (getViewModel().config.flags.contains(NgRuleFlag.Regex)) {
                                                                        visibility = 0;
                                                                    } else {
                                                                        visibility = 8;
                                                                    }
                                                                    cbExact.setVisibility(visibility);
                                                                    cbExact.setOnCheckedChangeListener(new NgCheckedListener(this, 1));
                                                                    cbMatch.setOnCheckedChangeListener(new NgCheckedListener(this, 2));
                                                                    cbContain.setOnCheckedChangeListener(new NgCheckedListener(this, 3));
                                                                    // The same VISIBLE/GONE choice as for cbExact,
                                                                    // driven here by the IdAlso flag.
                                                                    cbNameAlso.setVisibility(getViewModel().config.flags.contains(NgRuleFlag.IdAlso) ? 0 : 8);
                                                                    cbNameAlso.setOnCheckedChangeListener(new NgCheckedListener(this, 4));
                                                                    etNameAlso.setVisibility(getViewModel().config.flags.contains(NgRuleFlag.NameLegacy) ? 0 : 8);
                                                                    // The initial checked state is copied from the
                                                                    // current ui state before the listener is attached
                                                                    // on the next line, so setting this value does not
                                                                    // call NgCheckedListener 5.
                                                                    etNameAlso.setChecked(getViewModel().uiState.getValue().nameLegacy);
                                                                    etNameAlso.setOnCheckedChangeListener(new NgCheckedListener(this, 5));
                                                                    buttonExact.setOnClickListener(new NgDialogClickListener(this, 0));
                                                                    // One ThreadDialogCollector class serves three
                                                                    // streams, told apart only by its second argument: 0
                                                                    // for preview text, 1 for etExact text and 2 for
                                                                    // uiState.
                                                                    AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(AppUtilKt.textChangesFlow(preview), 15), this, new ThreadDialogCollector(this, 0));
                                                                    etExact.setHint(getViewModel().config.hint);
                                                                    AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(AppUtilKt.textChangesFlow(etExact), 15), this, new ThreadDialogCollector(this, 1));
                                                                    // Stored only after every lookup has succeeded, and
                                                                    // before collection of uiState begins on the next
                                                                    // line.
                                                                    this.binding = ngDialogBinding;
                                                                    AppUtilKt.collectWithLifecycle(getViewModel().uiState, this, new ThreadDialogCollector(this, 2));
                                                                    d0.a(new ActionDispatcher2(26, this));
                                                                    l2.b_2 alertDialogBuilder = new l2.b_2(Y());
                                                                    String title;
                                                                    // isEditing chooses between the edit and new title
                                                                    // formats; both use config.name as the format
                                                                    // argument.
                                                                    if (getViewModel().isEditing()) {
                                                                        title = s(R.string.ng_dialog_title_edit, getViewModel().config.name);
                                                                        b6.i.b(title);
                                                                    } else {
                                                                        title = s(R.string.ng_dialog_title_new, getViewModel().config.name);
                                                                        b6.i.b(title);
                                                                    }
                                                                    alertDialogBuilder.setTitle(title);
                                                                    // Read back from the field rather than from the
                                                                    // local variable, and passed to b6.i.b before its
                                                                    // root is used.
                                                                    NgDialogBinding dialogBinding = this.binding;
                                                                    b6.i.b(dialogBinding);
                                                                    alertDialogBuilder.u(dialogBinding.root);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message appends the resource name of
        // missingId, meaning the view that was absent.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // If the superclass has no context and the flag is false, the result is null; if the flag
        // is true, a wrapper already exists, because only ensureComponent sets the flag, and that
        // wrapper is returned.
        if (super.m() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        ensureComponent();
        return this.componentContext;
    }

    public final NgEditViewModel getViewModel() {
        return (NgEditViewModel) this.viewModelLazy.getValue();
    }

    public final Object getLauncher() {
        return this.launcher;
    }

    public final NgDialogBinding getBinding() {
        return this.binding;
    }

    public final void clearBinding() {
        this.binding = null;
    }

    /**
     * Only the first call does anything: it wraps super.m() with this fragment and records
     * J2.b_2.r of that context. Later calls change neither field, so the first wrapper stays for
     * the whole life of the instance.
     */
    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.m();
            this.componentContext = new h_2(context, this);
            this.disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
