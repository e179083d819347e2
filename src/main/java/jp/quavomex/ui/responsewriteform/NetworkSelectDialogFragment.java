/*
 * Shows a single-choice dialog listing every WriteNetwork option, with the one currently stored in
 * AppPreferences checked. Either onAttach overload builds the wrapped Hilt context and, the first
 * time only, pulls the preferences object from the activity component. That must happen before
 * onCreateDialog runs, because onCreateDialog reads the preferences to work out which row to
 * check. The option labels and their values are built from the same enum order, so a row position
 * maps directly to a value, and DialogClickHandler receives those values to act on the user's
 * choice.
 */
package jp.quavomex.ui.responsewriteform;

import app.dispatch.DialogClickHandler;
import dispatch.GeneratedComponent;

import managers.ComponentManager;
import managers.HiltContextWrapper;

import app.binding.flow.WriteNetwork;

import dagger.hilt.internal.GeneratedComponentManager;

import app.board.data.AppPreferences;


import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.internal.Preconditions;


import dialogs.AlertDialogBuilder;

import java.util.ArrayList;

import fragment.DialogFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.navigation2.ActivityComponent;

public final class NetworkSelectDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped context built once by initializeComponentContext and handed out by getContext
     * instead of the raw fragment context.
     */
    public HiltContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published manager.
     */
    public volatile ComponentManager componentManager;
    public AppPreferences userPreferencesRepository;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads so the preferences are fetched only once even if both run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = componentContext;
        // A repeat attach is allowed only to the same activity the existing wrapper belongs to;
        // any other activity fails this state check.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            userPreferencesRepository = ((ActivityComponent) (GeneratedComponent) generatedComponent()).module.provideDefaultPreferences();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            userPreferencesRepository = ((ActivityComponent) (GeneratedComponent) generatedComponent()).module.provideDefaultPreferences();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that carries the fragment's component.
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
        Context context = requireContext();
        // Labels and values are filled from two values() calls in the same enum order, so index i
        // in names and index i in values describe the same option.
        WriteNetwork[] options = WriteNetwork.values();
        ArrayList names = new ArrayList<>(options.length);
        for (WriteNetwork option : options) {
            names.add(option.label(context));
        }
        WriteNetwork[] optionsForValues = WriteNetwork.values();
        ArrayList values = new ArrayList<>(optionsForValues.length);
        for (WriteNetwork option : optionsForValues) {
            values.add(option.value);
        }
        AppPreferences preferences = userPreferencesRepository;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferencesRepository");
            throw null;
        }
        // If the stored value is at position 1 of values, row 1 is checked; a value not in the
        // list gives -1, which is passed on unchanged as the checked index.
        int checkedIndex = values.indexOf(preferences.getWriteNetwork().value);
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        builder.setTitle(2131951947);
        // The click handler gets the same values list, in the order shown, so a clicked position
        // can be looked up there.
        builder.setSingleChoiceItems((CharSequence[]) names.toArray(new String[0]), checkedIndex, new DialogClickHandler(values, 0, this));
        builder.setPositiveButton(2131951968, null);
        builder.setNegativeButton(2131951692, null);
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

    /**
     * Does work only on the first call, whichever of onAttach or getContext reaches it first;
     * later calls keep the existing wrapper and flag.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            disableGetContextFix = J2.b_2.r(super.getContext());
        }
    }
}
