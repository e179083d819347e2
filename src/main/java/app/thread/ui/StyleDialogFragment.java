/*
 * Shows a dialog whose view is checked child by child, wired to chips and buttons, and tied to a
 * PreferenceUiStateHolder's state and title. Attaching prepares a context wrapper and injects
 * viewModelFactory once. That factory and the "style" argument are what HiltViewModelFactory's
 * kind 0 reads to build the holder. The view model is obtained lazily through its delegate, so the
 * dialog must be built only after injection has set the factory. The binding is set when the
 * dialog is built and cleared in I.
 */
package app.thread.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

import app.binding.flow.AppUtilKt;
import app.dispatch.ActionDispatcher;
import app.menu.LazyValueLambda;
import app.menu.ProviderLambda;
import app.navigation2.ServiceHolder;
import app.navigation2.ActivityComponent;
import app.ui.views.ArrangementDialogBinding;

public final class StyleDialogFragment extends m0.r_2 implements L3.b_2 {

    public ArrangementDialogBinding binding;
    /**
     * It is volatile so the unlocked read in d() sees a holder published by another thread.
     */
    public volatile J3.f_2 componentManagerHolder;
    /**
     * This is set from J2.b_2.r on the base context in ensureComponentManager. Method m() uses it
     * to decide whether to build the wrapper when the base context is null.
     */
    public boolean needsCompat;
    public final Object componentLock;
    /**
     * Both attach paths may run, and this flag makes the factory get fetched only by the first
     * one.
     */
    public boolean injected;
    public final A4.b_2 viewModel$delegate;
    public static final DialogStyleFactory Companion = new DialogStyleFactory();
    public J3.h_2 componentManager;
    public ServiceHolder viewModelFactory;

    public StyleDialogFragment() {
        this.needsCompat = false;
        this.componentLock = new Object();
        this.injected = false;
        // The delegate combines the holder's class with a store producer and a factory producer,
        // both wrapping the same loader, plus a dispatcher bound to this fragment.
        ActionDispatcher dispatcher = new ActionDispatcher(2, this);
        ProviderLambda provider = new ProviderLambda(10, this);
        ProviderLambda innerProvider = new ProviderLambda(11, provider);
        N5.e_2 loader = N5.a_2.c(N5.f_2.NONE, innerProvider);
        b6.d_2 kClass = b6.p_2.a(PreferenceUiStateHolder.class);
        LazyValueLambda storeProducer = new LazyValueLambda(loader, 10);
        LazyValueLambda factoryProducer = new LazyValueLambda(loader, 11);
        this.viewModel$delegate = new A4.b_2(kClass, storeProducer, dispatcher, factoryProducer);
    }

    @Override
    public final void D(Activity activity) {
        this.S_3 = true;
        J3.h_2 context = this.componentManager;
        // The check passes when there is no wrapper yet or when the wrapper's base is this same
        // activity. Attaching a second, different activity fails with the message below.
        boolean isMatchingContext = context == null || J3.f_2.c(context) == activity;
        c1.G_2.f(isMatchingContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            this.viewModelFactory = (ServiceHolder) ((ActivityComponent) ((StyleDialogFragmentInjector) d()))
                .serviceHolderProvider.get();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            this.viewModelFactory = (ServiceHolder) ((ActivityComponent) ((StyleDialogFragmentInjector) d()))
                .serviceHolderProvider.get();
        }
    }

    @Override
    public final void I() {
        // After super.I() the binding is dropped. j0 assigns it again the next time it builds the
        // dialog.
        super.I();
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        // The inflater is cloned into a J3.h_2 context built from the original inflater and this
        // fragment.
        return inflater.cloneInContext(new J3.h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked creation: the fast path skips the lock, and the re-check inside it makes
        // two racing threads share one holder.
        if (this.componentManagerHolder != null) return this.componentManagerHolder.d();
        Object lock = this.componentLock;
        synchronized (lock) {
            if (this.componentManagerHolder == null) {
                this.componentManagerHolder = new J3.f_2(this);
            }
        }
        return this.componentManagerHolder.d();
    }

    @Override
    public final r0.k0_2 e() {
        // The default factory from super.e() is passed through I3.e_2.fromFragment together with
        // this fragment.
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        // The colour is resolved before inflating so it can be handed to ColorContrastTask once
        // the state is collected.
        int strokeColor = AppUtilKt.resolveThemeColor(W(), jp.quavomex.R.attr.colorSwatchBackdrop);
        View view = W().getLayoutInflater().inflate(2131558474, null, false);
        // Each required child view is looked up in turn; the first missing one is reported
        int missingId = 2131362033;
        // missingId is updated just before each lookup, so falling out of the chain reports the
        // first absent view. For example, if 2131362224 is missing, the error names that ID's
        // resource.
        Chip showThreads = (Chip) N1.a_2.P(view, 2131362033);
        if (showThreads != null) {
            missingId = 2131362223;
            if ((ConstraintLayout) N1.a_2.P(view, 2131362223) != null) {
                missingId = 2131362224;
                MaterialButton selectAll = (MaterialButton) N1.a_2.P(view, 2131362224);
                if (selectAll != null) {
                    missingId = 2131362225;
                    if ((TextView) N1.a_2.P(view, 2131362225) != null) {
                        missingId = 2131362261;
                        if ((ConstraintLayout) N1.a_2.P(view, 2131362261) != null) {
                            missingId = 2131362262;
                            MaterialButton deselectAll = (MaterialButton) N1.a_2.P(view, 2131362262);
                            if (deselectAll != null) {
                                missingId = 2131362263;
                                if ((TextView) N1.a_2.P(view, 2131362263) != null) {
                                    missingId = 2131362269;
                                    Chip hideThreads = (Chip) N1.a_2.P(view, 2131362269);
                                    if (hideThreads != null) {
                                        missingId = 2131362643;
                                        if ((ConstraintLayout) N1.a_2.P(view, 2131362643) != null) {
                                            missingId = 2131362652;
                                            MaterialButton applySelection = (MaterialButton) N1.a_2.P(view, 2131362652);
                                            if (applySelection != null) {
                                                missingId = 2131362668;
                                                if ((TextView) N1.a_2.P(view, 2131362668) != null) {
                                                    // Five of the eleven children looked up are kept,
                                                    // plus the root. The rest are only required to
                                                    // exist.
                                                    ArrangementDialogBinding binding = new ArrangementDialogBinding((ConstraintLayout) view, showThreads,
                                                            selectAll, deselectAll, hideThreads, applySelection);

                                                    // The chips share ModeCheckedListener with codes 0
                                                    // and 1, and the buttons share
                                                    // PreferenceClickListener with codes 0 to 2.
                                                    showThreads.setOnCheckedChangeListener(new ModeCheckedListener(this, 0));
                                                    hideThreads.setOnCheckedChangeListener(new ModeCheckedListener(this, 1));

                                                    deselectAll.setOnClickListener(new PreferenceClickListener(this, 0));
                                                    selectAll.setOnClickListener(new PreferenceClickListener(this, 1));
                                                    applySelection.setOnClickListener(new PreferenceClickListener(this, 2));

                                                    // The binding is stored before the state is
                                                    // collected and before the builder reads it back.
                                                    this.binding = binding;
                                                    // The view model's state is collected with this
                                                    // fragment as the lifecycle owner, and each value
                                                    // goes to the colour task.
                                                    AppUtilKt.collectWithLifecycle(getViewModel().state, this, new ColorContrastTask(strokeColor, 0, this));
                                                    l2.b_2 builder = new l2.b_2(Y());
                                                    // The dialog's title is taken from the style the
                                                    // view model was built with.
                                                    builder.t(getViewModel().style.title);
                                                    ArrangementDialogBinding binding2 = this.binding;
                                                    b6.i.b(binding2);
                                                    builder.u((ConstraintLayout) binding2.root);
                                                    builder.q(2131951968, null);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // This returns null only when there is no base context and needsCompat is false. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.m() == null && !this.needsCompat) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final PreferenceUiStateHolder getViewModel() {
        return (PreferenceUiStateHolder) this.viewModel$delegate.getValue();
    }

    public final void ensureComponentManager() {
        if (this.componentManager != null) return;
        // The wrapper is built from super.m() before needsCompat is computed, and the early return
        // makes both happen only once.
        this.componentManager = new J3.h_2(super.m(), this);
        this.needsCompat = J2.b_2.r(super.m());
    }
}
