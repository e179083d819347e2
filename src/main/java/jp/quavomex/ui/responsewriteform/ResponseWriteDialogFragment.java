/*
 * Shows a non-cancelable loading dialog while a ContactFormViewModel submission runs. The
 * constructor prepares a lazily resolved view model and an activity-result launcher. onAttach sets
 * up the wrapped Hilt context, and there is nothing to inject. onCreate then wires the error
 * dialog's retry and cancel listeners, UI state collection and a fragment-result listener, and
 * only after that starts checkNetworkAndSubmit, unless an ErrorDialogFragment is already attached
 * as a child. onCreateDialog inflates the loading view into binding, which lives until
 * onDestroyView clears it.
 */
package jp.quavomex.ui.responsewriteform;

import app.menu.ProviderLambda;
import app.menu.LazyValueLambda;
import app.menu.StoreLambda;
import app.menu.DispatchingUiCallback;

import app.dispatch.ContactFormViewModel;
import dispatch.FragmentGeneratedComponent;
import app.dispatch.CallbackDispatcher;
import app.dispatch.DialogKeyHandler;
import app.dispatch.DialogCloseAction;
import app.dispatch.DialogResultHandler;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import app.binding.flow.AppUtilKt;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;




import dialogs.AlertDialogBuilder;

import app.shared.LoadingDialogBinding;
import androidx.fragment.app.FragmentKt;

import fragment.DialogFragment;
import androidx.activity.result.ActivityResultLauncher;


import app.ui.ErrorDialogFactory;
import app.ui.ErrorDialogFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.views.ViewModelLazy;

public final class ResponseWriteDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Assigned in onCreateDialog and set back to null in onDestroyView, so it is only non-null
     * while the dialog view exists.
     */
    public LoadingDialogBinding binding;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolved on the first getViewModel call, which is in onCreate.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Registered in the constructor, so registration happens before the fragment reaches the
     * created state, as AndroidX requires.
     */
    public final ActivityResultLauncher resultLauncher;

    public ResponseWriteDialogFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(2, this);
        ProviderLambda storeOwnerProducer = new ProviderLambda(3, ownerProducer);
        // One lazy owner shared by the store and extras producers, so both resolve the same owner;
        // LazyThreadSafetyMode.NONE does no locking, so it must be first read from a single
        // thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactFormViewModel.class);
        LazyValueLambda storeProducer = new LazyValueLambda(storeOwner, 2);
        LazyValueLambda extrasProducer = new LazyValueLambda(storeOwner, 3);
        StoreLambda factoryProducer = new StoreLambda(this, 1, storeOwner);
        viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Results of this launcher are delivered to a CallbackDispatcher bound to this fragment.
        resultLauncher = registerForActivityResult(new f.a_2(3), new CallbackDispatcher(0, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = componentContext;
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Set before the component lookup so a second onAttach does not repeat it.
            injected = true;
            // The component has no members to inject.
            ((FragmentGeneratedComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentGeneratedComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogCloseAction retryHandler = new DialogCloseAction(this, 0);
        // Retry and cancel listeners are registered on every onCreate, before any submission is
        // started further down.
        ErrorDialogFactory.setRetryListener(this, retryHandler);
        ErrorDialogFactory.setCancelListener(this, new DialogCloseAction(this, 1));
        // UI state is collected against this fragment's lifecycle, so updates arrive only while
        // the fragment is in a suitable state.
        AppUtilKt.collectWithLifecycle(getViewModel().getUiState(), this, new DispatchingUiCallback(1, this));
        // Results posted under this key by a child dialog go to DialogResultHandler.
        FragmentKt.setFragmentResultListener(this, "cloudflare_dialog_request_key", new DialogResultHandler(0, this));
        // Only start when no error dialog is being shown.
        if (getChildFragmentManager().findFragmentByTag(ErrorDialogFragment.class.getName()) == null) {
            getViewModel().checkNetworkAndSubmit(requireContext(), false);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the destroyed layout is not held.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager under a lock (double-checked).
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog() {
        // The dialog can't be cancelled while processing.
        setCancelable(false);
        Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            currentDialog.setCancelable(false);
        }
        LoadingDialogBinding inflated = LoadingDialogBinding.inflate(requireActivity().getLayoutInflater());
        ((TextView) inflated.messageView).setText(getString(2131952207));
        binding = inflated;
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        LoadingDialogBinding current = binding;
        // Throws a NullPointerException if binding is null; it was assigned just above.
        Intrinsics.checkNotNull(current);
        builder.setView((ConstraintLayout) current.rootLayout);
        DialogKeyHandler keyHandler = new DialogKeyHandler(this, 0);
        // Key events on the dialog go to DialogKeyHandler.
        builder.setOnKeyListener(keyHandler);
        return builder.create();
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag unset, null is returned and no wrapper is built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final ContactFormViewModel getViewModel() {
        // Casts whatever the lazy delegate produced; the first call creates or fetches the view
        // model.
        return (ContactFormViewModel) viewModelDelegate.getValue();
    }

    /**
     * Does work only once; both onAttach overloads and getContext call it.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            disableGetContextFix = J2.b_2.r(super.getContext());
        }
    }
}
