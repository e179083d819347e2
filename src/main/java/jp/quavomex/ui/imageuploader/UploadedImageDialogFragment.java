/*
 * Shows a dialog for one uploaded image, titled with the view model's url and offering cancel,
 * select and delete buttons. Its UploadedImageDialogViewModel comes from a c_2 holder fed by an
 * ArgumentsProducerLambda over this fragment. j0 inflates the layout, looks up the three buttons
 * and the title, and throws with the resource name of the first missing view. It then wires one
 * click-listener class to the three buttons under cases 0, 1 and 2 and wraps the root in a dialog.
 * The component manager from d supplies the injector, and componentContext wraps the base context;
 * both attach overrides and m build that context first.
 */
package jp.quavomex.ui.imageuploader;

import J3.f_2;
import J3.h_2;

import L3.b_2;

import N1.a_2;

import O6.l_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import navargs.ArgumentsProducerLambda;

import b6.i;
import b6.p_2;

import bindings.UploadedImageDialogBinding;

import c1.G_2;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import app.imageupload.ui.UploadedImageDialogClickListener;
import imageuploader.UploadedImageDialogFragmentInjector;
import imageuploader.UploadedImageDialogViewModel;

import m0.r_2;

import r0.k0_2;

public final class UploadedImageDialogFragment extends r_2 implements b_2 {
    public h_2 componentContext;
    /**
     * Volatile so that the first, unlocked null check in d sees a fully constructed manager.
     */
    public volatile f_2 componentManager;
    public UploadedImageDialogBinding binding;
    /**
     * Evaluated only when componentContext is first built; while it is false, m answers null for a
     * null base context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Stops the injector check from repeating when both D and E reach it.
     */
    public boolean injected = false;
    /**
     * The holder's producer is ArgumentsProducerLambda case 24 on this fragment. getValue is first
     * needed in j0, to read url.
     */
    public final c_2 viewModel = new c_2(p_2.a(UploadedImageDialogViewModel.class), 16, new ArgumentsProducerLambda(24, this));

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        // Passes if no component context exists yet or if f_2.c of the existing one equals this
        // activity; otherwise G_2.f receives the message about multiple attaches.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Built before d is called, because m hands this context out afterwards.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the component type is checked
            ((UploadedImageDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((UploadedImageDialogFragmentInjector) d()).getClass();
        }
    }

    @Override
    public final void I() {
        super.I();
        // Limits the binding's validity to the span from j0 to this call.
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // The clone inflates through an h_2 made from the parent inflater and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily created component manager, guarded by double-checked locking
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                // The inner check keeps two threads that both saw null from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        // The attach overrides cast this to UploadedImageDialogFragmentInjector.
        return componentManager.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        View view = n().inflate(2131558503, null, false);
        // missingId is set before each lookup so that the failure path can name the view it could
        // not find.
        int missingId = 2131362102;
        MaterialButton cancelButton = (MaterialButton) a_2.P(view, 2131362102);
        if (cancelButton != null) {
            missingId = 2131362127;
            MaterialButton deleteButton = (MaterialButton) a_2.P(view, 2131362127);
            if (deleteButton != null) {
                missingId = 2131362447;
                MaterialButton selectButton = (MaterialButton) a_2.P(view, 2131362447);
                if (selectButton != null) {
                    missingId = 2131362688;
                    TextView dialogTitle = (TextView) a_2.P(view, 2131362688);
                    if (dialogTitle != null) {
                        // Built only when all four lookups succeed, with the root cast to
                        // ConstraintLayout.
                        UploadedImageDialogBinding dialogBinding = new UploadedImageDialogBinding((ConstraintLayout) view, cancelButton, deleteButton, selectButton, dialogTitle);
                        // The title is the url's toString, read from the view model at the moment
                        // the dialog is built.
                        dialogTitle.setText(((UploadedImageDialogViewModel) viewModel.getValue()).url.toString());
                        // The three buttons share one listener class, keyed by case: 0 for cancel,
                        // 1 for select and 2 for delete.
                        cancelButton.setOnClickListener(new UploadedImageDialogClickListener(this, 0));
                        selectButton.setOnClickListener(new UploadedImageDialogClickListener(this, 1));
                        deleteButton.setOnClickListener(new UploadedImageDialogClickListener(this, 2));
                        binding = dialogBinding;
                        l2.b_2 builder = new l2.b_2(Y());
                        UploadedImageDialogBinding currentBinding = binding;
                        i.b(currentBinding);
                        builder.u(currentBinding.root);
                        return builder.c();
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if only the title is absent,
        // missingId was last set to 2131362688 and that id's resource name goes into the
        // exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Context m() {
        // Returns null only when the base context is null and the flag is false; otherwise
        // componentContext is created if needed and returned.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Runs its body only once, so the flag keeps the value computed at the first build.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
