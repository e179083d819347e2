/*
 * Shows a dialog titled with a board's display name from BBSArgsViewModel, holding an inflated
 * layout with one Material button, and ties the fragment into a Hilt component. The constructor
 * only prepares a lazy view model holder. On attach the fragment wraps its context and builds its
 * component once. onCreateDialog inflates the layout, checks that the button exists, attaches its
 * click listener and collects the view model's state flow for the fragment's lifecycle. The
 * binding field is set in onCreateDialog and cleared in onDestroyView.
 */
package jp.quavomex.ui.boardlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.binding.flow.AppUtilKt;

import app.board.fetch.BBSArgsViewModel;
import board.BbsDialogComponent;

import app.menu.ActionClickListener;
import app.menu.DispatchingUiCallback;
import app.menu.StoreLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.button.MaterialButton;


import app.ui.views.ViewModelLazy;

import dialog.AlertDialogBuilder;


import app.flow.coroutines.ReadonlyStateFlow;

import fragment.BaseDialogFragment;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import hiltcore.ComponentHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import lazyinit.ResultKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.internal.Preconditions;

import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.ValueAccessor;

import app.shared.CompositeHandler;

import app.board.mapping.SuspendFlowWrapper;

import views.CoroutineAwait;

public final class BbsDialogFragment extends BaseDialogFragment implements ComponentHolder {
    public HiltContextWrapper componentContext;
    /**
     * Volatile so that, with componentLock, generatedComponent can use double-checked locking and
     * every thread sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public CompositeHandler binding;
    /**
     * Set only in initComponentContext and read by getContext to decide whether a missing
     * superclass context still yields the wrapper.
     */
    public boolean hasWrappedContext = false;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that the component is fetched only on the first attach.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public BbsDialogFragment() {
        // Provider 14 wraps provider 13, which wraps this fragment; the result is evaluated once
        // through the lazy below.
        BoardDialogFragmentProvider boardDialogFragmentProvider = new BoardDialogFragmentProvider(13, this);
        BoardDialogFragmentProvider boardDialogFragmentProvider2 = new BoardDialogFragmentProvider(14, boardDialogFragmentProvider);
        // LazyThreadSafetyMode.NONE gives this lazy no locking, so it must be read from one thread
        // only. The two accessors and the StoreLambda all share it, so they see the same value.
        Lazy lazy = ResultKt.lazy(LazyThreadSafetyMode.NONE, boardDialogFragmentProvider2);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BBSArgsViewModel.class);
        ValueAccessor valueAccessor = new ValueAccessor(lazy, 10);
        ValueAccessor valueAccessor2 = new ValueAccessor(lazy, 11);
        StoreLambda storeLambda = new StoreLambda(this, 21, lazy);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, valueAccessor, storeLambda, valueAccessor2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = componentContext;
        // The first attach passes because componentContext is still null. A later attach must come
        // from the same activity the wrapper was built for, otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The cast to BbsDialogComponent builds the component through generatedComponent and
        // checks its type. The flag stops a second attach from repeating this.
        if (!injected) {
            injected = true;
            ((BbsDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((BbsDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not held by the fragment; the next onCreateDialog sets
        // it again.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the Hilt wrapper context instead of the plain
        // one.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The inner null check under the lock stops two threads that both passed the outer check
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to getFragmentFactory and returns what it builds.
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog() {
        // Inflated with no parent and without attaching, because the dialog, not a parent view,
        // hosts it.
        View viewInflate = requireActivity().getLayoutInflater().inflate(2131558466, null, false);
        MaterialButton materialButton = (MaterialButton) CoroutineAwait.findChildViewById(viewInflate, 2131362127);
        // A missing button fails at once with the button's resource name in the message, rather
        // than failing later on first use.
        if (materialButton == null) {
            String resourceName = viewInflate.getResources().getResourceName(2131362127);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        CompositeHandler compositeHandler = new CompositeHandler((ConstraintLayout) viewInflate, materialButton);
        // The listener gets this fragment, so clicks are handled with access to its state.
        materialButton.setOnClickListener(new ActionClickListener(10, this));
        this.binding = compositeHandler;
        ViewModelLazy viewModelLazy = this.viewModelLazy;
        // The first getValue on viewModelLazy creates the view model, and the title lookup below
        // reads the same instance.
        ReadonlyStateFlow flow = ((BBSArgsViewModel) viewModelLazy.getValue()).bbsStateFlow;
        // Collection follows this fragment's lifecycle, so updates stop when the fragment stops.
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(flow, 16), this, new DispatchingUiCallback(16, this));
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext());
        String title = ((BBSArgsViewModel) viewModelLazy.getValue()).bbs.displayName;
        alertDialogBuilder.setTitle(title);
        CompositeHandler compositeHandler2 = this.binding;
        // binding is a mutable field; it was set above, and this check turns a later null into an
        // immediate failure.
        Intrinsics.checkNotNull(compositeHandler2);
        // primary is the ConstraintLayout root passed into CompositeHandler above.
        alertDialogBuilder.setView((ConstraintLayout) compositeHandler2.primary);
        return alertDialogBuilder.create();
    }

    // Before attach there is no context unless the Hilt getContext fix is disabled.
    @Override
    public final Context getContext() {
        // Returns null only when both conditions hold; otherwise it builds the wrapper on demand
        // and returns it.
        if (super.getContext() == null && !hasWrappedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Idempotent: only the first call, made while componentContext is null, creates the wrapper
     * and sets the flag, so later calls keep the same wrapper.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            hasWrappedContext = J2.b_2.r(super.getContext());
        }
    }
}
