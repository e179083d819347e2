/*
 * Builds a dialog showing a response number and nine buttons, backed by a ThreadSession view model
 * taken from a lazily created store. On attach, inject() wraps the base context in a
 * HiltContextWrapper once, and get() builds the ComponentManager under double-checked locking and
 * returns its component. onCreateDialog inflates the layout, checks every child view, fills a
 * ResponseListBinding, starts collecting the view model's uiEvents with this fragment as lifecycle
 * owner, starts a ResponseLoadTask and hands the root view to an AlertDialogBuilder. The binding
 * lives only from onCreateDialog until onDestroyView.
 */
package jp.quavomex.ui.thread;

import app.ui.views.ResponseListBinding;
import app.ui.views.ViewModelLazy;

import app.menu.DispatchingUiCallback;
import app.menu.LazyValueLambda;
import app.menu.ProviderLambda;
import app.menu.StoreLambda;

import app.thread.ui.FragmentArgumentsProvider;
import screens.ResponseDialogArgs;
import screens.ResponseLoadTask;
import app.thread.ui.Tagged;
import app.thread.ui.ThreadSession;

import injection.ComponentManager;
import injection.HiltContextWrapper;

import app.binding.flow.AppUtilKt;

import app.provider.Supplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import core.ResultKt;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import dialogs.AlertDialogBuilder;

import fragment.BaseDialogFragment;


import bindings.CoroutineAwait;


import app.board.mapping.SuspendFlowWrapper;

import app.flow.coroutines.ReadOnlyStateFlow;

import androidx.lifecycle.ViewModelProvider;

public final class ResponseDialogFragment extends BaseDialogFragment implements Supplier {
    /**
     * Wrapped context that getContext() returns; null until inject() first runs, and never
     * replaced after that.
     */
    public HiltContextWrapper componentManager;
    /**
     * Volatile so the double-checked creation in get() makes a fully built instance visible to
     * other threads.
     */
    public volatile ComponentManager lazyComponentManager;
    /**
     * Holds the dialog's views only between onCreateDialog and onDestroyView; null outside that
     * window.
     */
    public ResponseListBinding binding;
    /**
     * Set from the base context in inject(); getContext() reads it to decide whether to return
     * null while no base context exists.
     */
    public boolean injected = false;
    /**
     * Lock object used only to guard the lazy creation of lazyComponentManager in get().
     */
    public final Object componentLock = new Object();
    /**
     * Makes the injection step in onAttach run at most once, even when both onAttach overloads are
     * called.
     */
    public boolean fragmentInjected = false;
    public final c_2 navArgs = new c_2(Reflection.getOrCreateKotlinClass(ResponseDialogArgs.class), 16, new FragmentArgumentsProvider(6, this));
    /**
     * Resolves ThreadSession through the store, factory and extras lambdas built in the
     * constructor; it is read only through getViewModel().
     */
    public final ViewModelLazy responseViewModelLazy;

    public ResponseDialogFragment() {
        // Two providers are chained, the first over this fragment and the second over the first.
        // The lazy built from them is shared by three of the ViewModelLazy arguments, so the store
        // behind ThreadSession is created at most once.
        ProviderLambda serviceLocatorFactory = new ProviderLambda(12, this);
        ProviderLambda parentViewModelRef = new ProviderLambda(13, serviceLocatorFactory);
        // LazyThreadSafetyMode.NONE does no locking, so the first read has to happen on one
        // thread, as fragment lifecycle calls do.
        Lazy parentViewModelStoreLazy = ResultKt.lazy(LazyThreadSafetyMode.NONE, parentViewModelRef);
        this.responseViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThreadSession.class), new LazyValueLambda(parentViewModelStoreLazy, 12), new StoreLambda(this, 5, parentViewModelStoreLazy), new LazyValueLambda(parentViewModelStoreLazy, 13));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // A second attach must come from the same activity that componentManager already wraps; a
        // fragment reattached to a different activity fails this check with the message given.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag is set before get() is called, so a repeat attach skips this block.
        if (!this.fragmentInjected) {
            // The cast to Tagged checks the component's type, and getClass() only forces that
            // cast, so a component of another type throws ClassCastException here.
            this.fragmentInjected = true;
            ((Tagged) get()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the same-activity precondition.
        super.onAttach(context);
        inject();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ((Tagged) get()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed views are not held after the view lifetime
        // ends.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a HiltContextWrapper, so views inflated through it see this
        // fragment's wrapped context and not the plain activity context.
        return localInflater.cloneInContext(new HiltContextWrapper(localInflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked test skips synchronization once the manager exists,
        // and the test inside the lock stops two threads from both creating one.
        if (this.lazyComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.lazyComponentManager == null) {
                    this.lazyComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.lazyComponentManager.component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory returned is the superclass default passed through
        // DefaultViewModelFactories.getFragmentFactory.
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog() {
        // Inflated with a null parent and not attached, because the dialog builder takes the view
        // later through setView.
        View view = requireActivity().getLayoutInflater().inflate(2131558491, null, false);
        // missingId always holds the id being looked up, so when a lookup returns null the error
        // at the end names that view; each later lookup overwrites it first.
        int missingId = 2131361819;
        MaterialButton button = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131361819);
        if (button != null) {
            missingId = 2131362102;
            MaterialButton button1 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362102);
            if (button1 != null) {
                missingId = 2131362230;
                MaterialButton button2 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362230);
                if (button2 != null) {
                    missingId = 2131362252;
                    MaterialButton button3 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362252);
                    if (button3 != null) {
                        missingId = 2131362364;
                        MaterialButton button4 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362364);
                        if (button4 != null) {
                            missingId = 2131362424;
                            MaterialButton button5 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362424);
                            if (button5 != null) {
                                missingId = 2131362484;
                                MaterialButton button6 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362484);
                                if (button6 != null) {
                                    missingId = 2131362495;
                                    MaterialButton button7 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362495);
                                    if (button7 != null) {
                                        missingId = 2131362564;
                                        MaterialButton button8 = (MaterialButton) CoroutineAwait.findChildViewById(view, 2131362564);
                                        if (button8 != null) {
                                            missingId = 2131362688;
                                            TextView textViewCountResNum = (TextView) CoroutineAwait.findChildViewById(view, 2131362688);
                                            if (textViewCountResNum != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                ResponseListBinding responseListBinding = new ResponseListBinding();
                                                responseListBinding.root = layout;
                                                responseListBinding.button1 = button;
                                                responseListBinding.button2 = button1;
                                                responseListBinding.button3 = button2;
                                                responseListBinding.button4 = button3;
                                                responseListBinding.button5 = button4;
                                                responseListBinding.button6 = button5;
                                                responseListBinding.button7 = button6;
                                                responseListBinding.button8 = button7;
                                                responseListBinding.button9 = button8;
                                                // Shows responseNumber from getResponseUrl(); this
                                                // is the first read of the view model here, so it
                                                // creates ThreadSession if that has not happened
                                                // yet.
                                                textViewCountResNum.setText(String.valueOf(getViewModel().getResponseUrl().responseNumber));
                                                this.binding = responseListBinding;
                                                ReadOnlyStateFlow downloadCompanion2Flow = getViewModel().uiEvents;
                                                // uiEvents is wrapped in a SuspendFlowWrapper and
                                                // collected with this fragment as lifecycle owner,
                                                // and each value goes to a DispatchingUiCallback
                                                // over this fragment.
                                                AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(downloadCompanion2Flow, 16), this, new DispatchingUiCallback(5, this));
                                                ThreadSession viewModel = getViewModel();
                                                m6.x_2.o(r0.b0.f(viewModel), null, null, new ResponseLoadTask(viewModel, null), 3);
                                                Context contextY = requireContext();
                                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(contextY);
                                                ResponseListBinding currentBinding = this.binding;
                                                // The binding was assigned a few lines above, so
                                                // this check passes unless that assignment is
                                                // removed or moved.
                                                Intrinsics.checkNotNull(currentBinding);
                                                alertDialogBuilder.setView((ConstraintLayout) currentBinding.root);
                                                return alertDialogBuilder.create();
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
        // Reached when any of the ten lookups returns null; getResourceName turns missingId into
        // the resource's name for the NullPointerException message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final Context getContext() {
        // With no base context yet and injected false, null is returned rather than building a
        // wrapper over a null context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        // Otherwise the wrapper is created if needed and returned, so callers get the wrapped
        // context and not the base one.
        inject();
        return this.componentManager;
    }

    public final ThreadSession getViewModel() {
        // The first call creates the view model through the lazy, and later calls return that same
        // instance.
        return (ThreadSession) this.responseViewModelLazy.getValue();
    }

    public final void inject() {
        // The null check makes inject() idempotent: the wrapper and the injected flag are set only
        // on the first call after attach.
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.injected = J2.b_2.r(super.getContext());
        }
    }
}
