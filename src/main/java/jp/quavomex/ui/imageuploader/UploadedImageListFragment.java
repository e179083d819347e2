/*
 * Lists uploaded images in a vertical RecyclerView with a floating action button, and answers the
 * Back gesture by popping navigation history to the entry that was current when the fragment was
 * created. The constructor prepares the lazy ImageUploadViewModel and stores imagePickerLauncher
 * from V, with CallbackDispatcher case 19. Attaching injects navigationManager. F then records the
 * current entry id in uuid and builds the adapter, H inflates the layout into binding, and S wires
 * the list, the button and collection of the view model's state. That order is required: F needs
 * navigationManager from injection, and S needs the adapter from F and the binding from H.
 */
package jp.quavomex.ui.imageuploader;

import I0.u_2;

import J3.f_2;
import J3.h_2;

import L3.b_2;

import N5.a_2;
import N5.e_2;

import app.ui2.ActionDispatcher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b6.d_2;
import b6.p_2;

import app.menu.ActionClickListener;
import app.menu.DispatchingUiCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.navigation2.ActivityComponent;

import app.telemetry.CallbackDispatcher;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;

import app.imageupload.ui.ImageUploadViewModel;
import app.imageupload.ui.UploadedImageListAdapter;
import imageuploader.UploadedImageListFragmentInjector;

import java.util.UUID;

import m0.s_2;
import m0.z_2;

import app.navigation.NavigationHistory;

import producers.FragmentProducer;
import producers.OwnerLazyProducer;
import producers.ViewModelFactoryProducer;

import r0.k0_2;

import app.binding.flow.AppUtilKt;

import app.shared.ComponentHolder;

public final class UploadedImageListFragment extends z_2 implements GestureActionFilter, b_2 {
    public h_2 componentContext;
    /**
     * Volatile so that d's unlocked null check never sees a partly constructed manager.
     */
    public volatile f_2 componentManager;
    public ComponentHolder binding;
    /**
     * Assigned in F; S throws if it is still null at that point.
     */
    public UploadedImageListAdapter uploadHistoryAdapter;
    /**
     * Filled only by inject; F and accepts both throw while it is null.
     */
    public NavigationHistory navigationManager;
    /**
     * The navigation entry id captured in F, and the target that accepts passes to popTo$default.
     */
    public UUID uuid;
    /**
     * Computed once, at the first build of componentContext; while it is false, m returns null for
     * a null base context.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Stops inject from looking up the provider again when both D and E call it.
     */
    public boolean injected = false;
    public final A4.b_2 viewModel;
    public final s_2 imagePickerLauncher;

    public UploadedImageListFragment() {
        FragmentProducer ownerProducer = new FragmentProducer(7, this);
        FragmentProducer storeOwnerProducer = new FragmentProducer(8, ownerProducer);
        // storeOwner is made once and shared by the store, extras and factory producers, so every
        // resolution of viewModel uses the same owner.
        e_2 storeOwner = a_2.c(N5.f_2.NONE, storeOwnerProducer);
        d_2 viewModelClass = p_2.a(ImageUploadViewModel.class);
        OwnerLazyProducer storeProducer = new OwnerLazyProducer(storeOwner, 8);
        OwnerLazyProducer extrasProducer = new OwnerLazyProducer(storeOwner, 9);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, storeOwner, 5);
        viewModel = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        imagePickerLauncher = V(new f.a_2(0), new CallbackDispatcher(19, this));
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        // Passes when no component context exists yet or when f_2.c of the existing one is this
        // activity; otherwise G_2.f is handed the retained-fragment message.
        c1.G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Unlike the dialog fragments, injection here assigns a field, navigationManager, which F
        // needs.
        inject();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        NavigationHistory navigationManager = this.navigationManager;
        // If injection has not set the manager, b6.i.i is called with its name and null is thrown,
        // so creation cannot go on without it.
        if (navigationManager == null) {
            b6.i.i("navigationManager");
            throw null;
        }
        // The entry that is current now is the one a later Back gesture returns to, through
        // accepts.
        uuid = navigationManager.getCurrentEntryId();
        UploadedImageListAdapter adapter = new UploadedImageListAdapter(Y());
        // Item actions from the adapter are routed to ActionDispatcher case 15.
        adapter.listener = new ActionDispatcher(15, this);
        uploadHistoryAdapter = adapter;
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        b6.i.e(inflater, "inflater");
        View view = inflater.inflate(2131558522, container, false);
        // missingId is set before each lookup; for example, a missing button leaves it at
        // 2131362715 when the failure path runs.
        int missingId = 2131362492;
        RecyclerView recyclerView = (RecyclerView) N1.a_2.P(view, 2131362492);
        if (recyclerView != null) {
            missingId = 2131362715;
            FloatingActionButton uploadFab = (FloatingActionButton) N1.a_2.P(view, 2131362715);
            if (uploadFab != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                // ComponentHolder case 3 stores the RecyclerView as primary and the button as
                // secondary, and S reads them back through those fields.
                binding = new ComponentHolder(layout, recyclerView, uploadFab, 3);
                b6.i.d(layout, "getRoot(...)");
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void I() {
        // Sets S_3 directly instead of calling the superclass method, then clears the binding, so
        // S needs a new H before it can run again.
        S_3 = true;
        binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        // Inflation through the clone uses an h_2 made from the parent inflater and this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void S(View view, Bundle bundle) {
        b6.i.e(view, "view");
        ComponentHolder binding = this.binding;
        b6.i.b(binding);
        RecyclerView recyclerView = (RecyclerView) binding.primary;
        // Tells RecyclerView that adapter changes do not alter the list's own size, so content
        // updates skip re-measuring it.
        recyclerView.setHasFixedSize(true);
        Y();
        // Orientation 1 is vertical, and false means items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        // An I0.u_2 item decoration, built with Y() and 1, is added once per created view.
        recyclerView.addItemDecoration(new u_2(Y(), 1));
        UploadedImageListAdapter uploadHistoryAdapter = this.uploadHistoryAdapter;
        if (uploadHistoryAdapter == null) {
            b6.i.i("uploadHistoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(uploadHistoryAdapter);
        ComponentHolder currentBinding = this.binding;
        b6.i.b(currentBinding);
        ((FloatingActionButton) currentBinding.secondary).setOnClickListener(new ActionClickListener(12, this));
        // State is collected with u() as the lifecycle owner instead of the fragment itself, and
        // each value goes to DispatchingUiCallback case 23.
        AppUtilKt.collectWithLifecycle(((ImageUploadViewModel) viewModel.getValue()).state, u(), new DispatchingUiCallback(23, this));
    }

    @Override
    public final boolean accepts(GestureAction action) {
        b6.i.e(action, "action");
        // Only Back is claimed and returns true; every other action returns false and is left
        // unhandled here.
        switch (action) {
            case Back:
                {
                    NavigationHistory navigationManager = this.navigationManager;
                    if (navigationManager == null) {
                        b6.i.i("navigationManager");
                        throw null;
                    }
                    h.k_2 activity = W();
                    UUID uuid = this.uuid;
                    if (uuid == null) {
                        b6.i.i("uuid");
                        throw null;
                    }
                    // Pops the manager's history toward uuid for the host activity, also passing
                    // J2.b_2.i of this fragment.
                    NavigationHistory.popTo$default(navigationManager, activity, uuid, J2.b_2.i(this), null, 24);
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final Object d() {
        // Lazily created component manager, guarded by double-checked locking
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // The inner check stops a second manager from being created when two threads both
                // passed the outer check.
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        // inject casts this result to UploadedImageListFragmentInjector.
        return componentManager.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            // Evaluated only at the first build, because later calls find componentContext already
            // set.
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The injector is cast through ActivityComponent to read module.clientProvider; the
            // result is the NavigationHistory that F and accepts require.
            navigationManager = (NavigationHistory) ((ActivityComponent) (UploadedImageListFragmentInjector) d()).module.clientProvider.get();
        }
    }

    @Override
    public final Context m() {
        // Returns null only when the base context is null and the flag is false; otherwise it
        // builds componentContext if needed and returns it.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
