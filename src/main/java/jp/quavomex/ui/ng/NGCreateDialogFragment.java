/*
 * Builds and hosts a dialog for editing a rule. onCreateDialog inflates a layout of checkboxes,
 * two text inputs and an action button. It shows or hides three of the checkboxes from flags in
 * the view model's config, wires each control to a listener tagged with the fragment and an index,
 * and streams text changes and the view model's UI state through lifecycle-bound collectors. The
 * inflated binding is the shared state: it is stored after wiring, exposed through getBinding, and
 * dropped in onDestroyView or clearBinding. The rest is Hilt plumbing, where a component manager
 * and a wrapped context are created lazily on attach and reused for inflation and view model
 * factories.
 */
package jp.quavomex.ui.ng;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import dagger.hilt.android.flags.FragmentGetContextFix;


import dialogs.AlertDialogBuilder;

import app.binding.flow.AppUtilKt;

import app.board.mapping.SuspendFlowWrapper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import fragments.DialogFragment;
import androidx.activity.result.ActivityResultLauncher;

import hiltcomponents.FragmentComponentManager;
import hiltcomponents.FragmentContextWrapper;

import O6.DefaultViewModelFactories;

import hiltholder.GeneratedComponentManagerHolder;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.dispatch.ActionDispatcher2;

import androidx.lifecycle.ViewModelProvider;

import ng.NgCheckedListener;
import ng.NgDialogClickListener;
import app.ng.ThreadDialogCollector;
import ngsupport.NGCreateDialogInjector;
import app.ng.NgEditViewModel;

import producers.LazyOwnerProducer;
import producers.OwnerProducer;
import producers.ViewModelFactoryProducer;

import app.telemetry.CallbackDispatcher;

import app.thread.domain.NgRuleFlag;

import support.NGRuleDialogBinding;
import views.NgDialogBinding;
import A4.ViewModelLazy;

public final class NGCreateDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder, app.ng.NgDialogHost {
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set near the end of onCreateDialog and nulled when the view is destroyed, so it is null
     * before the dialog is built and after teardown.
     */
    public NGRuleDialogBinding binding;
    /**
     * Read from the host context in initializeComponentContext; when true, getContext returns the
     * wrapper even while the fragment has no host context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injection step so it runs once, even though both onAttach overloads can run for a
     * single attach.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher permissionLauncher;

    public NGCreateDialogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(12, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(13, ownerProducer);
        // NONE skips locking, so the store owner must be resolved from one thread, as the
        // main-thread lifecycle does; it is computed once and shared by the store, extras and
        // factory producers.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NgEditViewModel.class);
        LazyOwnerProducer storeProducer = new LazyOwnerProducer(storeOwner, 12);
        LazyOwnerProducer extrasProducer = new LazyOwnerProducer(storeOwner, 13);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, storeOwner, 6);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Registered in the constructor because activity result launchers must be registered
        // before the fragment reaches the created state.
        permissionLauncher = registerForActivityResult(new f.a_2(3), new CallbackDispatcher(22, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // The condition holds only when no wrapper exists yet or the wrapper's activity is the one
        // now attaching, so a second attach to a different activity fails it.
        H1_2.e(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NGCreateDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NGCreateDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not keep the layout alive past the life
        // of its view.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation through this clone uses the component-aware wrapper, so views inflated for the
        // dialog resolve the fragment's context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default so view models requested with the default factory go through
        // the Hilt-provided factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog() {
        NGRuleDialogBinding dialogBinding = NGRuleDialogBinding.inflate(getLayoutInflater());
        ((MaterialCheckBox) dialogBinding.firstOptionCheckBox).setOnCheckedChangeListener(new NgCheckedListener(this, 0));
        MaterialCheckBox regexCheckBox = (MaterialCheckBox) dialogBinding.regexCheckBox;
        // 0 and 8 are View.VISIBLE and View.GONE, so a checkbox whose flag is absent from the
        // config takes no space in the layout.
        regexCheckBox.setVisibility(getViewModel().config.flags.contains(NgRuleFlag.Regex) ? 0 : 8);
        regexCheckBox.setOnCheckedChangeListener(new NgCheckedListener(this, 1));
        ((MaterialCheckBox) dialogBinding.thirdOptionCheckBox).setOnCheckedChangeListener(new NgCheckedListener(this, 2));
        ((MaterialCheckBox) dialogBinding.secondOptionCheckBox).setOnCheckedChangeListener(new NgCheckedListener(this, 3));
        MaterialCheckBox idAlsoCheckBox = (MaterialCheckBox) dialogBinding.idAlsoCheckBox;
        idAlsoCheckBox.setVisibility(getViewModel().config.flags.contains(NgRuleFlag.IdAlso) ? 0 : 8);
        idAlsoCheckBox.setOnCheckedChangeListener(new NgCheckedListener(this, 4));
        MaterialCheckBox nameLegacyCheckBox = (MaterialCheckBox) dialogBinding.nameLegacyCheckBox;
        nameLegacyCheckBox.setVisibility(getViewModel().config.flags.contains(NgRuleFlag.NameLegacy) ? 0 : 8);
        // The stored state is applied before the listener is attached, so this setChecked does not
        // fire the listener with the initial value.
        nameLegacyCheckBox.setChecked(getViewModel().uiState.getValue().nameLegacy);
        nameLegacyCheckBox.setOnCheckedChangeListener(new NgCheckedListener(this, 5));
        ((MaterialButton) dialogBinding.actionButton).setOnClickListener(new NgDialogClickListener(this, 0));
        Flow extraChanges = AppUtilKt.textChangesFlow((TextInputEditText) dialogBinding.extraInput);
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(extraChanges, 15), this, new ThreadDialogCollector(this, 0));
        TextView valueInput = (TextInputEditText) dialogBinding.valueInput;
        valueInput.setHint(getViewModel().config.hint);
        Flow valueChanges = AppUtilKt.textChangesFlow(valueInput);
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(valueChanges, 15), this, new ThreadDialogCollector(this, 1));
        // From here on, getBinding returns the views instead of null, and this happens before the
        // UI state collection below starts.
        this.binding = dialogBinding;
        AppUtilKt.collectWithLifecycle(getViewModel().uiState, this, new ThreadDialogCollector(this, 2));
        d0.a(new ActionDispatcher2(26, this));
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        String title = getString(2131951951, getViewModel().config.name);
        builder.setTitle(title);
        NGRuleDialogBinding currentBinding = this.binding;
        // Throws if the binding was cleared between the assignment above and this read.
        Intrinsics.checkNotNull(currentBinding);
        builder.setView((ScrollView) currentBinding.root);
        // The OK button gets no listener of its own here; the action button wired above is the
        // control with a click handler.
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }

    // Hilt's context fix: return the wrapped context unless the fix is disabled and no host context exists
    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned as the platform would;
        // otherwise the lazily built wrapper is returned, wrapping whatever base context existed
        // when it was first built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final NgEditViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy producers set up in
        // the constructor.
        return (NgEditViewModel) this.viewModel.getValue();
    }

    public final Object getLauncher() {
        return this.permissionLauncher;
    }

    public final NgDialogBinding getBinding() {
        // Null before onCreateDialog and after onDestroyView or clearBinding; otherwise the nested
        // views of the inflated layout.
        return this.binding == null ? null : this.binding.views;
    }

    public final void clearBinding() {
        this.binding = null;
    }

    public final void initializeComponentContext() {
        // Built once; later calls keep the first wrapper and the flag read alongside it, even if
        // the base context has changed since.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
