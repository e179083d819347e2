package app.thread3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.dispatch.LambdaDispatcher;
import app.shared.CompositeHandler;
import app.ui.action.DirectionPanel;
import app.ui.action.FragmentBinding;
import app.ui2.ActionDispatcher;

/**
 * The home screen's Bookmark tab: the marked threads and, on the adapter toggle (the tab's event), the
 * bookmarked responses in the same list. Built like HomeFragment: its view model app.thread3.ThreadRepository
 * (FragmentCallback calls it ThreadViewModel) and the activity's ThreadNavigationViewModel (through
 * ThreadStateSupplier).
 */
public final class ThreadFragment extends m0.z_2 implements L3.b_2 {
    public FragmentBinding binding;
    public final A4.b_2 viewModelLazy;
    public final A4.b_2 boardViewModelLazy;
    public final A4.b_2 threadViewModelLazy;
    public ThreadAdapter threadAdapter;
    public ResponseAdapter responseAdapter;
    public volatile J3.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected = false;
    public J3.h_2 componentContext;
    public boolean injected = false;

    public ThreadFragment() {
        // Kind 3 makes ownerSupplier return this fragment; BoardDialogFragmentProvider kind 28 and
        // StoreLambda index 28 are this fragment's owner and factory lookups. The view models of this
        // screen are scoped to that owner, the thread navigation view model to the activity.
        kotlin.Lazy owner = lazy.LazyFactory.create(kotlin.LazyThreadSafetyMode.NONE,
                new app.board.ui.BoardDialogFragmentProvider(28, new ThreadStateSupplier(this, 3)));
        this.viewModelLazy = new A4.b_2(b6.p_2.a(ThreadRepository.class),
                new app.board.ui.ValueAccessor(owner, 4), new app.menu.StoreLambda(this, 28, owner),
                new app.board.ui.ValueAccessor(owner, 5));
        this.boardViewModelLazy = new A4.b_2(b6.p_2.a(ThreadRepository.class),
                new app.board.ui.ValueAccessor(owner, 4), new app.menu.StoreLambda(this, 28, owner),
                new app.board.ui.ValueAccessor(owner, 5));
        // Class, store, factory, extras: kind 2 (factory) goes third and kind 1 (extras) last.
        this.threadViewModelLazy = new A4.b_2(b6.p_2.a(ThreadNavigationViewModel.class),
                new ThreadStateSupplier(this, 0), new ThreadStateSupplier(this, 2),
                new ThreadStateSupplier(this, 1));
    }

    /**
     * Shows the empty view when the adapter now on the list has no items.
     */
    public static final void onResponsesChanged(ThreadFragment fragment) {
        FragmentBinding binding = fragment.binding;
        b6.i.b(binding);
        RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        binding.emptyView.setVisibility(empty ? 0 : 8);
    }

    /**
     * The options menu depends on which adapter is shown, so it is rebuilt after a swap.
     */
    public static final void onAdapterChanged(ThreadFragment fragment) {
        fragment.W().invalidateOptionsMenu();
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        J3.h_2 existing = this.componentContext;
        c1.G_2.f(existing == null || J3.f_2.c(existing) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((Marker) d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        initContext();
        if (!injected) {
            injected = true;
            ((Marker) d()).getClass();
        }
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        // Both adapters are made once per fragment instance; S puts the thread list on the view.
        ThreadAdapter adapter = new ThreadAdapter(Y(), new CompositeHandler(getBoardViewModel().realm),
                getThreadViewModel().currentThreadSetting());
        adapter.listener = new ActionDispatcher(9, this);
        this.threadAdapter = adapter;
        // The response display settings, read once as ResponseListDialogFragment reads them.
        app.board.data.PrefsListener settings = (app.board.data.PrefsListener)
                ((app.navigation2.ActivityComponent) d()).parent.mapProvider.get();
        this.responseAdapter = new ResponseAdapter(Y(),
                (app.thread.ui.ResDisplayConfig) settings.settingsFlow.i(), new LambdaDispatcher(22, this));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        b6.i.e(inflater, "inflater");
        DirectionPanel panel = DirectionPanel.inflate(inflater, container);
        this.binding = new FragmentBinding(panel.root, panel.recyclerView, panel.emptyView);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        b6.i.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void I() {
        S_3 = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new J3.h_2(inflater, this));
    }

    @Override
    public final void S(View view, Bundle bundle) {
        b6.i.e(view, "view");
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        recyclerView.addItemDecoration(new I0.u_2(recyclerView.getContext(), 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        recyclerView.setItemAnimator(null);
        ThreadAdapter adapter = this.threadAdapter;
        if (adapter == null) {
            b6.i.i("threadAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // FragmentCallback kinds: 0 settings, 1 responses, 2 adapter toggle, 3 panel actions,
        // 4 the thread list; each is tied to the view lifecycle by u().
        AppUtilKt.collectWithLifecycle(getThreadViewModel().settingState, u(), new FragmentCallback(this, 0));
        // The bookmarked responses (statusFlow starts at null), then this tab's events and gestures.
        AppUtilKt.collectWithLifecycle(new app.board.mapping.SuspendFlowWrapper(getViewModel().statusFlow, 0), u(), new FragmentCallback(this, 1));
        AppUtilKt.collectWithLifecycle(new app.board.mapping.SuspendFlowWrapper(getThreadViewModel().events, 29), u(), new FragmentCallback(this, 2));
        AppUtilKt.collectWithLifecycle(new app.board.mapping.SuspendFlowWrapper(getThreadViewModel().gestureEvents, 30), u(), new FragmentCallback(this, 3));
        AppUtilKt.collectWithLifecycle(getBoardViewModel().threadFlow, u(), new FragmentCallback(this, 4));
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new J3.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    public final ThreadRepository getViewModel() {
        return (ThreadRepository) this.viewModelLazy.getValue();
    }

    /** The thread repository view model: it resolves a response's thread URL and holds the realm. */
    public final ThreadRepository getBoardViewModel() {
        return (ThreadRepository) this.boardViewModelLazy.getValue();
    }

    /** The activity's view model, under the name the item listeners call it by. */
    public final ThreadNavigationViewModel getNavigator() {
        return getThreadViewModel();
    }

    public final ThreadNavigationViewModel getThreadViewModel() {
        return (ThreadNavigationViewModel) this.threadViewModelLazy.getValue();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            Context context = super.m();
            this.componentContext = new J3.h_2(context, this);
            this.contextInjected = J2.b_2.r(super.m());
        }
    }

    @Override
    public final Context m() {
        if (super.m() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
