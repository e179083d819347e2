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

import kotlin.NoWhenBranchMatchedException;

import app.shared.CompositeHandler;
import app.binding.flow.AppUtilKt;
import app.board.mapping.SuspendFlowWrapper;
import app.dispatch.ActionDispatcher2;
import app.ui.action.DirectionPanel;
import app.ui2.ActionDispatcher;
import I0.u_2;
import O6.l_2;

public final class ThreadListFragment2 extends m0.z_2 implements L3.b_2 {
    public J3.h_2 component;
    /**
     * Records what J2.b_2.r returned when the component was built; m relies on it when the base
     * context is missing.
     */
    public boolean componentReady = false;
    /**
     * volatile lets the unlocked check in d see a holder fully published by another thread.
     */
    public volatile J3.f_2 componentHolder;
    public DirectionPanel binding;
    /**
     * The monitor guarding the one-time creation of componentHolder.
     */
    public final Object lock = new Object();
    public boolean injected;
    /**
     * Ensures the ThreadUiState cast in D or E happens once, whichever of the two is called first.
     */
    public boolean injectedFlag = false;
    /**
     * Set in F; S fails if it is still null, so F must run before S.
     */
    public ThreadAdapter threadAdapter;

    public final A4.b_2 threadViewModel;
    public final A4.b_2 settingViewModel;

    public ThreadListFragment2() {
        // The list model's owner comes lazily from supplier variant 3 through FragmentSupplier;
        // nothing is resolved until first use.
        ThreadViewModelSupplier accessor0 = new ThreadViewModelSupplier(this, 3);
        N5.e_2 graphViewModel = N5.a_2.c(N5.f_2.NONE, new FragmentSupplier(1, accessor0));

        b6.d_2 listViewModelClass = b6.p_2.a(ThreadListViewModel.class);

        // Tag 0 and tag 1 read the same lazy holder, so both selectors see one owner instance.
        StateSelector stateSelector0 = new StateSelector(graphViewModel, 0);
        StateSelector stateSelector1 = new StateSelector(graphViewModel, 1);
        ViewModelStoreSupplier storeSupplier = new ViewModelStoreSupplier(this, graphViewModel, 1);
        A4.b_2 listViewModelHolder = new A4.b_2(listViewModelClass, stateSelector0, storeSupplier, stateSelector1);
        this.threadViewModel = listViewModelHolder;

        // The navigation holder gets supplier variants 0, 2 and 1 in that argument order.
        b6.d_2 navigationViewModelClass = b6.p_2.a(ThreadNavigationViewModel.class);
        ThreadViewModelSupplier accessor1 = new ThreadViewModelSupplier(this, 0);
        ThreadViewModelSupplier accessor2 = new ThreadViewModelSupplier(this, 1);
        ThreadViewModelSupplier accessor3 = new ThreadViewModelSupplier(this, 2);

        A4.b_2 navigationViewModelHolder =
                new A4.b_2(
                        navigationViewModelClass,
                        accessor1,
                        accessor3,
                        accessor2);
        this.settingViewModel = navigationViewModelHolder;
    }

    public static final void updateTitle(ThreadListFragment2 fragment) {
        Activity activity = fragment.W();

        // The list model's stateFlow value is read once as a HomeOrder. Ordinals 0 and 1 pass
        // different inner values to s, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal =
                ((HomeOrder) ((ThreadListViewModel)fragment.threadViewModel.getValue()).stateFlow.i()).ordinal();

        String title;
        switch (ordinal) {
            case 0:
                title = fragment.s(2131952174, fragment.r(2131951979));
                break;
            case 1:
                title = fragment.s(2131952174, fragment.r(2131951978));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        activity.setTitle(title);
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        J3.h_2 handle = this.component;
        // An existing component must belong to this same activity; otherwise the check fails with
        // the message shown.
        c1.G_2.f(
                handle == null || J3.f_2.c(handle) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The getClass call only forces the cast, so it throws ClassCastException if d() is not a
        // ThreadUiState.
        ensureContextInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ThreadUiState)d()).getClass();
        }
    }

    @Override
    public final void E(Context context) {
        super.E(context);

        // Same steps as D; injectedFlag stops the cast from running a second time.
        ensureContextInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((ThreadUiState)d()).getClass();
        }
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);

        ThreadListViewModel viewModel = (ThreadListViewModel)this.threadViewModel.getValue();

        ThreadNavigationViewModel core = getSettingViewModel();

        // The adapter shares the list model's Realm through a CompositeHandler and starts from the
        // navigation model's current thread setting.
        ThreadAdapter adapter =
                new ThreadAdapter(this.Y(), new CompositeHandler(viewModel.realm), core.currentThreadSetting());

        // Item events from the adapter go to ActionDispatcher variant 12, bound to this fragment.
        adapter.listener = new ActionDispatcher(12, this);
        this.threadAdapter = adapter;
    }

    @Override
    public final android.view.View H(LayoutInflater inflater, android.view.ViewGroup container) {
        b6.i.e(inflater, "inflater");

        DirectionPanel panel = DirectionPanel.inflate(inflater, container);
        this.binding = panel;
        ConstraintLayout layout = (ConstraintLayout) panel.root;
        b6.i.d(layout, "getRoot(...)");

        return layout;
    }

    @Override
    public final void I() {
        this.S_3 = true;
        // After this, binding is null, so nothing may touch the views through it.
        this.binding = null;
    }

    @Override
    public final LayoutInflater K(Bundle savedInstanceState) {
        LayoutInflater base = super.K(savedInstanceState);

        // cloneInContext gives a copy of the inflater bound to the J3.h_2 wrapper, so views it
        // inflates get that wrapper as their context.
        return base.cloneInContext(new J3.h_2(base, this));
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        b6.i.e(view, "view");

        DirectionPanel contentView = this.binding;
        b6.i.b(contentView);

        androidx.recyclerview.widget.RecyclerView recyclerView =
                (androidx.recyclerview.widget.RecyclerView) contentView.recyclerView;
        recyclerView.setHasFixedSize(true);

        recyclerView.getContext();
        // In LinearLayoutManager, orientation 1 is vertical, and false keeps the normal
        // top-to-bottom order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        Object decoration = u_2.d;

        DirectionPanel copy = this.binding;
        b6.i.b(copy);

        recyclerView.addItemDecoration(new u_2(((RecyclerView)copy.recyclerView).getContext(), 1));

        // A null item animator turns off RecyclerView's change animations.
        recyclerView.setItemAnimator(null);

        ThreadAdapter adapter = this.threadAdapter;
        // A missing adapter means F has not run yet.
        if (adapter == null) {
            b6.i.i("threadAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);

        DirectionPanel binding = this.binding;
        b6.i.b(binding);
        // The header text is s applied to two fixed numbers, with r giving the inner argument.
        String titleText = this.s(2131951782, this.r(2131952173));
        ((TextView) binding.textView).setText(titleText);

        // Each collection is tied to u() and handled by its own ThreadEventHandler variant, 0 to
        // 3: threadsState goes through SuspendFlowWrapper variant 16, settingState is used as is,
        // events goes through variant 25 and gestureEvents through variant 26.
        app.flow.coroutines.U_2 flow = ((ThreadListViewModel)this.threadViewModel.getValue()).threadsState;
        AppUtilKt.collectWithLifecycle(
                new SuspendFlowWrapper(flow, 16),
                this.u(),
                new ThreadEventHandler(this, 0));

        AppUtilKt.collectWithLifecycle(
                ((ThreadNavigationViewModel)this.settingViewModel.getValue()).settingState,
                this.u(),
                new ThreadEventHandler(this, 1));

        app.flow.coroutines.U_2 flow2 = ((ThreadNavigationViewModel)this.settingViewModel.getValue()).events;
        AppUtilKt.collectWithLifecycle(
                new SuspendFlowWrapper(flow2, 25),
                this.u(),
                new ThreadEventHandler(this, 2));

        app.flow.coroutines.U_2 flow3 = ((ThreadNavigationViewModel)this.settingViewModel.getValue()).gestureEvents;
        AppUtilKt.collectWithLifecycle(
                new SuspendFlowWrapper(flow3, 26),
                this.u(),
                new ThreadEventHandler(this, 3));

        // Back handling is passed to ActionDispatcher2 variant 22 with this fragment.
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(22, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the outer check skips the monitor once the holder exists, and
        // the inner check stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new J3.f_2(this);
                }
            }
        }

        return this.componentHolder.d();
    }

    @Override
    public final r0.k0_2 e() {
        r0.k0_2 base = super.e();

        // The base factory is wrapped by I3.e_2.fromFragment for this fragment.
        return I3.e_2.fromFragment(this, base);
    }

    /** The activity's view model, under the name the item listeners call it by. */
    public final ThreadNavigationViewModel getNavigator() {
        return getSettingViewModel();
    }

    public final ThreadNavigationViewModel getSettingViewModel() {
        A4.b_2 holder = this.settingViewModel;

        // getValue resolves the navigation model on first use, through accessors 0, 2 and 1.
        return (ThreadNavigationViewModel) holder.getValue();
    }

    public final void ensureContextInjected() {
        // Only the first call builds the component around super.m(); later calls keep it even if
        // the base context changes.
        if (this.component == null) {
            Context context = super.m();
            this.component = new J3.h_2(context, this);
            this.componentReady = J2.b_2.r(super.m());
        }
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and componentReady is false; otherwise
        // it ensures the component exists and returns it in place of the base context.
        if (super.m() == null && !this.componentReady) {
            return null;
        } else {
            this.ensureContextInjected();
            return this.component;
        }
    }
}
