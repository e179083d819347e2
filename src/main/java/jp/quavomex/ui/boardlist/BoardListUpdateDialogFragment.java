/*
 * Shows a dialog titled with a board's display name while BBSLoaderViewModel loads, and links that
 * view model to a child error dialog's retry and cancel actions. onCreate registers both
 * listeners, collects the view model's state flow, reloads unless an ErrorDialogFragment child is
 * already present, and listens for the shared dialog request key. The dialog body comes from a
 * fixed layout resource and no binding is kept. Context wrapping and component setup follow the
 * same once-only pattern as the other Hilt fragments.
 */
package jp.quavomex.ui.boardlist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.binding.flow.AppUtilKt;

import app.ui.ErrorDialogFactory;
import app.ui.ErrorDialogFragment;

import app.board.fetch.BBSLoaderViewModel;
import board.BoardListUpdateComponent;
import app.board.fetch.BoardListUpdateDialogLambda;

import app.menu.DispatchingUiCallback;
import app.menu.StoreLambda;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;


import app.ui.views.ViewModelLazy;

import dialog.AlertDialogBuilder;

import app.dispatch.DialogResultHandler;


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


import app.board.mapping.SuspendFlowWrapper;

public final class BoardListUpdateDialogFragment extends BaseDialogFragment implements ComponentHolder {
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean hasWrappedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModelLazy;

    public BoardListUpdateDialogFragment() {
        BoardDialogFragmentProvider boardDialogFragmentProvider = new BoardDialogFragmentProvider(16, this);
        BoardDialogFragmentProvider boardDialogFragmentProvider2 = new BoardDialogFragmentProvider(17, boardDialogFragmentProvider);
        // Provider 17 wraps provider 16, which wraps this fragment; the non-locking lazy is shared
        // by both accessors and the StoreLambda.
        Lazy lazy = ResultKt.lazy(LazyThreadSafetyMode.NONE, boardDialogFragmentProvider2);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BBSLoaderViewModel.class);
        ValueAccessor valueAccessor = new ValueAccessor(lazy, 14);
        ValueAccessor valueAccessor2 = new ValueAccessor(lazy, 15);
        StoreLambda storeLambda = new StoreLambda(this, 23, lazy);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, valueAccessor, storeLambda, valueAccessor2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because componentContext is null; a later attach must come from
        // the same activity or checkState throws.
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        // The cast builds the component and checks its type once; later attaches skip it.
        if (!this.injected) {
            this.injected = true;
            ((BoardListUpdateComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BoardListUpdateComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle arg) {
        super.onCreate(arg);
        ErrorDialogFactory companion = ErrorDialogFragment.Companion;
        BoardListUpdateDialogLambda listener0 = new BoardListUpdateDialogLambda(this, 0);
        companion.getClass();
        // Retry and cancel listeners are registered before any load starts, so an error dialog
        // shown during the load already has handlers.
        ErrorDialogFactory.setRetryListener(this, listener0);
        ErrorDialogFactory.setCancelListener(this, new BoardListUpdateDialogLambda(this, 1));
        ReadonlyStateFlow urls = this.getDialogViewModel().bbsStateFlow;
        // Collection follows the fragment's lifecycle, with updates passed to callback 17 holding
        // this fragment.
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(urls, 16), this, new DispatchingUiCallback(17, this));
        // super.onCreate restores child fragments, so after recreation a showing error dialog is
        // found here and no second load is started under it.
        if (this.getChildFragmentManager().findFragmentByTag(ErrorDialogFragment.class.getName()) == null) {
            this.getDialogViewModel().reload();
        }

        // Results under the shared dialog request key go to DialogResultHandler 7 for this
        // fragment.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "cloudflare_dialog_request_key", new DialogResultHandler(7, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The inner null check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.requireContext());
        // onCreate has already used the view model, so this reads the same instance.
        String title = this.getDialogViewModel().bbs.displayName;
        alertDialogBuilder.setTitle(title);
        // Takes a layout resource, not an inflated view, so this fragment keeps no reference to
        // the dialog body.
        alertDialogBuilder.setView(2131558470);
        return alertDialogBuilder.create();
    }

    // Before attach there is no context unless the Hilt getContext fix is disabled.
    @Override
    public final Context getContext() {
        // Null only when neither a superclass context nor a wrapped context exists; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    public final BBSLoaderViewModel getDialogViewModel() {
        // Each call reads through the shared non-locking lazy, so it must run on one thread.
        return (BBSLoaderViewModel) this.viewModelLazy.getValue();
    }

    public final void initComponentContext() {
        // Only the first call, while componentContext is null, builds the wrapper and sets
        // hasWrappedContext.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.hasWrappedContext = J2.b_2.r(super.getContext());
        }
    }
}
