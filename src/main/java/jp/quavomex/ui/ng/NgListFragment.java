package jp.quavomex.ui.ng;

import app.dispatch.LambdaDispatcher;
import app.dispatch.DialogResultHandler;

import I0.u_2;

import J3.f_2;
import J3.h_2;

import app.binding.flow.AppUtilKt;

import L3.b_2;

import N5.a_2;

import O6.l_2;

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
import b6.i;
import b6.p_2;

import c1.G_2;

import app.shared.NgListBinding;

import m0.z_2;

import r0.k0_2;

import app.thread3.FragmentSupplier;
import app.thread3.ViewModelStoreSupplier;
import app.thread3.StateSelector;

import ng.NgAdapter;
import ng.NgListCompanion;
import app.ng.NgListFragmentHandler;
import ng.NgListInjector;
import app.ng.NgListViewModel;
import app.ng.NgListDeleteModeAction;

public final class NgListFragment extends z_2 implements b_2 {
    public static final NgListCompanion Companion = new NgListCompanion();
    public h_2 componentContext;
    public boolean injected;
    public final Object componentManagerLock = new Object();
    public final A4.b_2 viewModelLazy;
    /** viewModelLazy, under the name the delete action mode reads it by. */
    public final A4.b_2 viewModel;
    /**
     * Created in F before any view exists; S throws if it is still null when the view is set up.
     */
    public NgAdapter ngAdapter;
    public NgListBinding binding;
    public androidx.appcompat.view.ActionMode cancelable;
    public volatile f_2 componentManager;
    public boolean disableGetContextFix = false;

    public NgListFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(13, this);
        FragmentSupplier ownerSupplier = new FragmentSupplier(14, fragmentSupplier);
        N5.e_2 ownerLazy = a_2.c(N5.f_2.NONE, ownerSupplier);
        d_2 viewModelClass = p_2.a(NgListViewModel.class);
        StateSelector storeProducer = new StateSelector(ownerLazy, 14);
        StateSelector extrasProducer = new StateSelector(ownerLazy, 15);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, ownerLazy, 8);
        this.viewModelLazy = new A4.b_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.viewModel = this.viewModelLazy;
    }

    @Override
    public final void D(Activity activity) {
        // Marks the superclass callback as called.
        this.S_3 = true;
        h_2 contextWrapper = this.componentContext;
        // Accepts a repeat call only when no wrapper exists yet or the existing wrapper maps back
        // to the same activity.
        G_2.f(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((NgListInjector) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureComponent();
        // Whichever attach callback runs first sets the flag, and the injector block is skipped
        // after that.
        if (!this.injected) {
            this.injected = true;
            ((NgListInjector) d()).getClass();
        }
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        // Built once per F call from Y() and four callbacks, each holding this fragment, so the
        // adapter can act back on the fragment without keeping a view.
        this.ngAdapter = new NgAdapter(Y(), new DialogResultHandler(10, this), new NgListDeleteModeAction(this, 0), new NgListDeleteModeAction(this, 1), new LambdaDispatcher(26, this));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        i.e(inflater, "inflater");
        NgListBinding inflate = NgListBinding.inflate(inflater, container);
        this.binding = inflate;
        ConstraintLayout root = (ConstraintLayout) inflate.root;
        i.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void I() {
        // Unlike the dialog fragments, this does not call super.I(): it marks the callback as
        // called itself, finishes any open action mode and then drops the binding.
        this.S_3 = true;
        androidx.appcompat.view.ActionMode cancellable = this.cancelable;
        if (cancellable != null) {
            cancellable.finish();
        }
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Lazily creates the component manager once, guarded by the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Written only inside the lock; the volatile field makes the finished manager
                    // visible to the unlocked check.
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Context m() {
        if (super.m() == null) {
            // The cached wrapper is returned only when the superclass still has a context or the
            // flag set by ensureComponent is true; otherwise the result is null.
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        ensureComponent();
        return this.componentContext;
    }

    @Override
    public final void S(View view, Bundle bundle) {
        i.e(view, "view");
        NgListBinding listItemBinding = this.binding;
        i.b(listItemBinding);
        RecyclerView recyclerView = (RecyclerView) listItemBinding.recyclerView;
        // With fixed size set, item changes do not make the list remeasure itself;
        // LinearLayoutManager(null, 1, false) lays items out vertically and in normal order.
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        recyclerView.addItemDecoration(new u_2(recyclerView.getContext(), 1));
        NgAdapter ngAdapter = this.ngAdapter;
        if (ngAdapter != null) {
            recyclerView.setAdapter(ngAdapter);
            A4.b_2 viewModelLazy = this.viewModelLazy;
            // Both streams are collected with u() as the lifecycle argument, only after the
            // adapter is attached, so their handlers find it already set.
            AppUtilKt.collectWithLifecycle(((NgListViewModel) viewModelLazy.getValue()).readonlyFlow, u(), new NgListFragmentHandler(this, 0));
            AppUtilKt.collectWithLifecycle(((NgListViewModel) viewModelLazy.getValue()).ngListState, u(), new NgListFragmentHandler(this, 1));
            return;
        }
        // Reached only when F has not run before S; the method then ends with throw null, which
        // raises a NullPointerException.
        i.i("ngAdapter");
        throw null;
    }

    public final void ensureComponent() {
        if (this.componentContext == null) {
            Context context = super.m();
            this.componentContext = new h_2(context, this);
            this.disableGetContextFix = J2.b_2.r(super.m());
        }
    }
}
