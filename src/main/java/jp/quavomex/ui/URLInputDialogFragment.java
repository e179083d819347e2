/*
 * Dialog fragment that hosts one text input inside a Hilt-aware context and, on attach, injects a
 * NavigationHistory into presenter. The context wrapper, the lazily built component manager and
 * the injection flag are shared by the attach, getContext and inflater overrides. Whichever of
 * these runs first creates that state, and later calls reuse it. onCreateDialog inflates the
 * layout, binds the input, feeds its text changes to a lifecycle-owned collector and builds the
 * dialog. readClipboardText supplies the text of the first clipboard item.
 */
package jp.quavomex.ui;

import J3.FragmentComponentManager;
import J3.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBindings;

import O6.DefaultViewModelFactories;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.thread.ui.FragmentArgumentsProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import base.URLInputDialogFragmentInjector;
import app.ui.UrlInputDialogArgs;

import dagger.hilt.internal.Preconditions;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.board.data.MappingFlow;

import app.navigation2.ActivityComponent;

import colorpicker.DialogButtonClickListener;

import app.dispatch.ActionDispatcher2;

import app.board.mapping.SuspendFlowWrapper;

import m0.DialogFragment;

import app.menu.DispatchingUiCallback;

import app.navigation.NavigationHistory;

import r0.Factory;

import app.binding.flow.AppUtilKt;

public final class URLInputDialogFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * Created once by ensureComponentContext and returned by getContext for the rest of the
     * fragment's life.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set from isFragmentGetContextFixDisabled. When true, getContext returns the wrapper even
     * while the fragment has no base context.
     */
    public boolean componentContextReady;
    public final Object componentLock;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the views bound in onCreateDialog. It is cleared in onDestroyView, so it is null
     * whenever no view exists.
     */
    public A0.c_2 binding;
    public NavigationHistory presenter;
    /**
     * Lets injectDependencies do its work once, even though both onAttach overloads call it.
     */
    public boolean injected = false;
    public final c_2 viewModelLazy;

    public URLInputDialogFragment() {
        this.componentContextReady = false;
        this.componentLock = new Object();
        FragmentArgumentsProvider argProvider = new FragmentArgumentsProvider(17, this);
        // Built from the UrlInputDialogArgs class and a FragmentArgumentsProvider tied to this
        // fragment.
        this.viewModelLazy = new c_2(Reflection.getOrCreateKotlinClass(UrlInputDialogArgs.class), 16, argProvider);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity fails here with an IllegalStateException,
        // because the wrapper it already holds points at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the dialog's views from being held after the view is
        // destroyed.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context wrapped around this fragment
        // instead of the bare activity context.
        return layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager exists.
        // The second test, inside the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Dialog onCreateDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View inflatedView = inflater.inflate(2131558479, null, false);
        // id2 tracks the view being looked up, so the exception below names the first missing one.
        // If the layout is found but the edit text is absent, id2 already holds the second id when
        // the throw runs.
        int id2 = 2131362666;
        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflatedView, 2131362666);
        if (textInputLayout != null) {
            id2 = 2131362719;
            TextView textView = (TextInputEditText) ViewBindings.findChildViewById(inflatedView, 2131362719);
            if (textView != null) {
                // The binding is stored before use because the lines below read the edit text and
                // root view back from it.
                this.binding = new A0.c_2((ConstraintLayout) inflatedView, textInputLayout, textView, 4);
                textView.setHint(getString(2131951831));
                A0.c_2 b = this.binding;
                Intrinsics.checkNotNull(b);
                // The edit text's text-change stream is wrapped and mapped, then collected through
                // collectWithLifecycle with this fragment as owner. Each value goes to
                // DispatchingUiCallback.
                p6.i it = AppUtilKt.textChangesFlow((TextInputEditText) b.o);
                SuspendFlowWrapper flowWrapper = new SuspendFlowWrapper(it, 16);
                AppUtilKt.collectWithLifecycle(new MappingFlow(flowWrapper, 1), this, new DispatchingUiCallback(12, this));
                d0.a(new ActionDispatcher2(9, this));
                l2.b_2 alertDialogBuilder = new l2.b_2(W());
                A0.c_2 directionPanel = this.binding;
                Intrinsics.checkNotNull(directionPanel);
                alertDialogBuilder.u((ConstraintLayout) directionPanel.m);
                String title = getString(2131951651);
                alertDialogBuilder.setTitle(title);
                alertDialogBuilder.o(2131951692, null);
                alertDialogBuilder.q(2131951968, new DialogButtonClickListener(this, 2));
                return alertDialogBuilder.c();
            }
        }
        // Reached only when a required child view is missing; the NullPointerException names its
        // resource so the broken layout is easy to find.
        String missingId = inflatedView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final Context getContext() {
        // Before attachment, and without the ready flag, this returns null like the base method.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() != null || this.componentContextReady) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    // Returns the text of the first clipboard item, or null when there is none.
    public final String readClipboardText() {
        Object obj = J2.b_2.getSystemService(Y(), ClipboardManager.class);
        ClipboardManager clipboardManager = (ClipboardManager) obj;
        // Each step of the lookup can come back empty: no clipboard service, no primary clip, a
        // null clip, no items, or an item without text. Every one of these returns null instead of
        // throwing.
        if (clipboardManager == null) {
            return null;
        }
        if (!clipboardManager.hasPrimaryClip()) {
            return null;
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null) {
            if (clipData.getItemCount() < 1) {
                return null;
            }
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null) {
                CharSequence text = item.getText();
                // Items that hold only a URI or an intent have null text, so they also end in
                // null.
                if (text != null) {
                    return text.toString();
                }
            }
            return null;
        }
        return null;
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper. The ready flag is set at the same moment and is
        // never reset afterwards.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.componentContextReady = J2.b_2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component is cast to the injector interface, and the NavigationHistory comes from
        // its module's clientProvider. Callers must therefore be attached, so that
        // generatedComponent can build its manager.
        this.presenter = (NavigationHistory) ((ActivityComponent) (URLInputDialogFragmentInjector) generatedComponent()).module.clientProvider.get();
    }
}
