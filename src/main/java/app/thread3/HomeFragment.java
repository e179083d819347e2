package app.thread3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.DirectionPanel;
import app.binding.flow.AppUtilKt;
import app.board.mapping.SuspendFlowWrapper;
import app.dispatch.ActionDispatcher2;
import app.menu.MenuHandler;
import app.shared.CompositeHandler;

import kotlin.NoWhenBranchMatchedException;

public final class HomeFragment extends m0.z_2 implements L3.b_2 {
    /**
     * Set in H and cleared in I, so every reader must run between those two calls.
     */
    public DirectionPanel binding;
    public final A4.b_2 homeViewModelLazy;
    public final A4.b_2 threadViewModelLazy;
    public ThreadAdapter threadAdapter;
    public boolean reloadRequested;
    public androidx.appcompat.view.ActionMode backPressCallback;
    /**
     * Volatile so the unlocked first check in d() sees a manager published by another thread.
     */
    public volatile J3.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets m() return componentContext even while the base context is null.
     */
    public boolean contextInjected = false;
    public J3.h_2 componentContext;
    public boolean injected = false;

    public HomeFragment() {
        // Kind 3 returns this fragment, so the lazy store owner for HomeViewModel is this
        // fragment.
        ThreadViewModelSupplier ownerSupplier = new ThreadViewModelSupplier(this, 3);
        FragmentSupplier storeOwner = new FragmentSupplier(0, ownerSupplier);
        N5.e_2 lazyStore = N5.a_2.c(N5.f_2.NONE, storeOwner);
        b6.d_2 modelClass = b6.p_2.a(HomeViewModel.class);
        StateSelector storeProducer = new StateSelector(lazyStore, 28);
        StateSelector extrasProducer = new StateSelector(lazyStore, 29);
        // Uses the store owner's e() when it is an r0.n_2 and gives a non-null result, else this
        // fragment's e().
        ViewModelStoreSupplier factorySupplier = new ViewModelStoreSupplier(this, lazyStore, 0);
        this.homeViewModelLazy = new A4.b_2(modelClass, storeProducer, factorySupplier, extrasProducer);
        b6.d_2 threadModelClass = b6.p_2.a(ThreadNavigationViewModel.class);
        // These read h(), f() and e() of the activity from W(), so ThreadNavigationViewModel comes
        // from activity-level producers rather than from this fragment.
        ThreadViewModelSupplier h0 = new ThreadViewModelSupplier(this, 0);
        ThreadViewModelSupplier h1 = new ThreadViewModelSupplier(this, 1);
        ThreadViewModelSupplier h2 = new ThreadViewModelSupplier(this, 2);
        // Passed in the order 0, 2, 1: kind 2 (activity e()) takes the slot where the home lookup
        // passes its factory supplier, and kind 1 the slot of its extras producer.
        this.threadViewModelLazy = new A4.b_2(threadModelClass, h0, h2, h1);
    }

    /**
     * Formats one shared template with a label chosen by the current order's ordinal, 0 to 4, and
     * sets it as the activity title; any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final void updateTitle(HomeFragment fragment) {
        Activity activity = fragment.W();
        int ordinal = ((HistoryOrder) fragment.getHomeViewModel().orderState.i()).ordinal();
        String title;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        title = fragment.s(2131951835, fragment.r(2131951973));
                    } else {
                        title = fragment.s(2131951835, fragment.r(2131951972));
                    }
                } else {
                    title = fragment.s(2131951835, fragment.r(2131951974));
                }
            } else {
                title = fragment.s(2131951835, fragment.r(2131951980));
            }
        } else {
            title = fragment.s(2131951835, fragment.r(2131951979));
        }
        activity.setTitle(title);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        J3.h_2 existing = this.componentContext;
        // Passes when no component context exists yet or the existing one wraps this same
        // activity; the message names the case it guards, a second attach with a different
        // context.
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
        // Needs both view models and the activity context; threadAdapter must be set here before S
        // runs, or S aborts at its null check.
        ThreadAdapter adapter = new ThreadAdapter(Y(), new CompositeHandler(getHomeViewModel().realm), getThreadViewModel().currentThreadSetting());
        adapter.listener = new ThreadActionHandler(this);
        this.threadAdapter = adapter;
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        b6.i.e(inflater, "inflater");
        this.binding = DirectionPanel.inflate(inflater, container);
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        b6.i.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void I() {
        S_3 = true;
        androidx.appcompat.view.ActionMode callback = this.backPressCallback;
        if (callback != null) {
            callback.finish();
        }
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
        Object decoration = I0.u_2.d;
        Context context = ((RecyclerView) this.binding.recyclerView).getContext();
        recyclerView.addItemDecoration(new I0.u_2(context, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        recyclerView.setItemAnimator(null);
        ThreadAdapter adapter = this.threadAdapter;
        if (adapter == null) {
            b6.i.i("threadAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        ((TextView) this.binding.emptyView).setText(s(2131951782, r(2131951833)));
        app.flow.coroutines.V_2 stateFlow = getHomeViewModel().stateFlow;
        // Each source gets its own HomeCallback kind: stateFlow feeds kind 0, orderFlow kind 1,
        // settingState kind 2, gestureEvents kind 3, and events kind 4, which HomeCallback handles
        // in its default branch.
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(stateFlow, 16), u(), new HomeCallback(this, 0));
        AppUtilKt.collectWithLifecycle(getHomeViewModel().orderFlow, u(), new HomeCallback(this, 1));
        AppUtilKt.collectWithLifecycle(getThreadViewModel().settingState, u(), new HomeCallback(this, 2));
        app.flow.coroutines.U_2 modelFlow = getThreadViewModel().gestureEvents;
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(modelFlow, 21), u(), new HomeCallback(this, 3));
        app.flow.coroutines.U_2 resultFlow = getThreadViewModel().events;
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(resultFlow, 22), u(), new HomeCallback(this, 4));
        ActionDispatcher2 backCallback = new ActionDispatcher2(21, this);
        AppUtilKt.addBackCallback(this, backCallback);
        MenuHandler menuProvider = new MenuHandler(16, this);
        AppUtilKt.attachCallback(this, menuProvider);
    }

    @Override
    public final Object d() {
        // Double-checked locking: the manager is created once under componentLock, and every call
        // returns its d() result.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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

    public final ThreadNavigationViewModel getThreadViewModel() {
        return (ThreadNavigationViewModel) this.threadViewModelLazy.getValue();
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.homeViewModelLazy.getValue();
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
        // Returns null only while the base context is null and contextInjected is false; otherwise
        // returns the wrapping context, creating it if needed.
        if (super.m() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }
}
