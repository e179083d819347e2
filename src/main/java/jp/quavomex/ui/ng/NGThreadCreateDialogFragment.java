/*
 * Hosts a dialog fragment that inflates NGThreadDialogBinding, wires two check boxes, an action
 * button and a text field to listener and collector objects, and observes the ThreadViewModel's
 * uiState. Dependency lookup goes through a lazily built FragmentComponentHolder, and the
 * fragment's context and inflater are wrapped in a ComponentContextWrapper. The attach callbacks
 * build that wrapper and look up the entry point once, and onCreateDialog builds the binding that
 * other members read until it is cleared.
 */
package jp.quavomex.ui.ng;

import app.dispatch.ActionDispatcher2;

import app.board.mapping.SuspendFlowWrapper;

import hilt.FragmentComponentHolder;
import hilt.ComponentContextWrapper;

import app.binding.flow.AppUtilKt;

import components.ComponentHolder;

import lazy.Lazies;
import lazy.LazyValue;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import kotlinsupport.ClassRef;
import kotlinsupport.ClassRefs;

import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import fragment.BaseDialogFragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import databinding.NGThreadDialogBinding;

import kotlinx.coroutines.flow.Flow;

import app.telemetry.CallbackDispatcher;

import producers.LazyOwnerAccessor;
import producers.FactoryProducer;
import producers.OwnerProducer;

import ng.NgThreadCheckedListener;
import ng.NgThreadClickListener;
import ng.NgThreadDialogFlowCollector;
import ngthread.NGThreadCreateEntryPoint;
import app.ng.ThreadViewModel;
import app.ui.views.ArrangementDialogBinding;

public final class NGThreadCreateDialogFragment extends BaseDialogFragment implements ComponentHolder, app.ng.NgThreadDialogHost {
    /**
     * Built once by initializeComponentContext; getContext returns it, and onAttach(Activity)
     * compares its activity with the one attaching.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so the unlocked first read in component() sees a fully built holder created by
     * another thread.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Set in onCreateDialog and set to null by onDestroyView and clearBinding, so readers must
     * allow for null.
     */
    public NGThreadDialogBinding binding;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads may run for one attach, so this flag makes the entry-point lookup
     * happen only once.
     */
    public boolean injected = false;
    public final A4.ViewModelLazy viewModelLazy;
    public final ActivityResultLauncher resultLauncher;

    public NGThreadCreateDialogFragment() {
        OwnerProducer ownerProducer = new OwnerProducer(18, this);
        OwnerProducer storeOwnerProducer = new OwnerProducer(19, ownerProducer);
        // The view model accessors and the factory producer all share this one lazy owner, so the
        // store, extras and factory come from the same source.
        LazyValue storeOwner = Lazies.create(lazy.LazyMode.NONE, storeOwnerProducer);
        ClassRef viewModelClass = ClassRefs.of(ThreadViewModel.class);
        LazyOwnerAccessor storeProducer = new LazyOwnerAccessor(storeOwner, 18);
        LazyOwnerAccessor extrasProducer = new LazyOwnerAccessor(storeOwner, 19);
        FactoryProducer factoryProducer = new FactoryProducer(this, storeOwner, 9);
        viewModelLazy = new A4.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Registered in the constructor so the launcher exists before the fragment is created, as
        // AndroidX requires; getLauncher exposes it.
        resultLauncher = registerForActivityResult(new f.a_2(3), new CallbackDispatcher(23, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base onAttach(Activity) only flags the super call as made.
        super.onAttach(activity);
        ComponentContextWrapper context = componentContext;
        // The condition holds on a first attach, when no wrapper exists yet, or when the existing
        // wrapper resolves to the same activity.
        H1_2.e(context == null || FragmentComponentHolder.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Builds the wrapper before the component is first requested, so getContext hands it out
        // from here on.
        initializeComponentContext();
        if (!injected) {
            // The flag is set before the lookup, so a later attach skips the lookup even if this
            // one throws.
            injected = true;
            ((NGThreadCreateEntryPoint) component()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((NGThreadCreateEntryPoint) component()).getClass();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding with the view so the destroyed views are not kept alive.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries the component wrapper, so every view inflated for this dialog sees
        // that context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object component() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // Rechecked under the lock so two threads that both passed the first check still
                // create only one holder.
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog() {
        NGThreadDialogBinding dialogBinding = NGThreadDialogBinding.inflate(getLayoutInflater());
        ((MaterialCheckBox) dialogBinding.firstCheckBox).setOnCheckedChangeListener(new NgThreadCheckedListener(this, 0));
        ((MaterialCheckBox) dialogBinding.secondCheckBox).setOnCheckedChangeListener(new NgThreadCheckedListener(this, 1));
        ((MaterialButton) dialogBinding.actionButton).setOnClickListener(new NgThreadClickListener(this, 0));
        // Edits in the input field become a flow, which is wrapped and collected only while this
        // fragment's lifecycle allows.
        Flow textChanges = AppUtilKt.textChangesFlow((TextInputEditText) dialogBinding.inputEditText);
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(textChanges, 15), this, new NgThreadDialogFlowCollector(this, 0));
        // Stored after the text collector is attached but before the uiState collector and the
        // builder, which read the binding through this field.
        binding = dialogBinding;
        AppUtilKt.collectWithLifecycle(getViewModel().uiState, this, new NgThreadDialogFlowCollector(this, 1));
        // The observer is added to this fragment's own lifecycle, so it receives the later
        // lifecycle events.
        lifecycleRegistry.addObserver(new ActionDispatcher2(27, this));
        dialogs.AlertDialogBuilder builder = new dialogs.AlertDialogBuilder(requireContext());
        builder.setTitle(2131951954);
        NGThreadDialogBinding viewBinding = binding;
        // Guards the field that was just assigned, in case it was cleared in between.
        kotlinsupport.Checks.requireNotNull(viewBinding);
        builder.setView((ScrollView) viewBinding.root);
        builder.setOnDismissListener(null);
        return builder.create();
    }

    @Override
    public final Context getContext() {
        // Without the fix, no context is handed out once the fragment is detached
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Otherwise the wrapper is built here on demand, so the first call can create it before
        // onAttach does.
        initializeComponentContext();
        return componentContext;
    }

    public final ThreadViewModel getViewModel() {
        return (ThreadViewModel) viewModelLazy.getValue();
    }

    public final Object getLauncher() {
        return this.resultLauncher;
    }

    public final ArrangementDialogBinding getBinding() {
        // Returns the nested views, or null once the binding has been cleared.
        return this.binding == null ? null : this.binding.views;
    }

    public final void clearBinding() {
        this.binding = null;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and sets the flag, so later changes to the base
        // context are not picked up.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = J2.b_2.r(super.getContext());
        }
    }
}
