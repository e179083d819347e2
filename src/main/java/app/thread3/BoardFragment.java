/*
 * Shows a list of boards in a RecyclerView and keeps it in step with two view models. The
 * activity-scoped ThreadNavigationViewModel supplies the thread display setting and gesture
 * events. BoardListViewModel supplies a UiState holding the boards and a display mode.
 * ScreenUpdateCollector instances started in onViewCreated apply each emission to the adapter, the
 * grid layout manager, the icon menu item and the empty text. A lazily built ComponentManager,
 * reached through get(), is cast once on first attach, and getContext hands out a
 * HiltContextWrapper rather than the raw context.
 */
package app.thread3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.board.mapping.SuspendFlowWrapper;
import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.ValueAccessor;
import app.dispatch.ActionDispatcher2;
import app.gesture.ui.HideKeyboardOnTouchListener;
import app.menu.MenuHandler;
import app.menu.StoreLambda;
import app.provider.Supplier;
import app.ui.action.DirectionPanel;
import app.ui.views.ViewModelLazy;
import app.ui2.ActionDispatcher;
import dagger.hilt.internal.Preconditions;
import fragment.BaseFragment;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import hiltfix.ColorRes;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.StateFlow;
import recycler.ItemDividerDecoration;

public final class BoardFragment extends BaseFragment implements Supplier {
    /**
     * Not assigned in this class; ScreenUpdateCollector mode 2 toggles its action view only while
     * it is non-null.
     */
    public MenuItem clearMenuItem;
    /**
     * Created once in onCreate and reused by every view made afterwards; readers throw the
     * uninitialized-property error if it is still null.
     */
    public ThreadListAdapter boardAdapter;
    /**
     * Non-null only between H and onDestroyView; every access asserts non-null, so touching it
     * outside that window throws.
     */
    public DirectionPanel binding;
    /**
     * ScreenUpdateCollector mode 1 sets its icon from the current display mode, and skips it while
     * it is null.
     */
    public MenuItem iconMenuItem;
    /**
     * Recreated in each onViewCreated with one span; ScreenUpdateCollector mode 1 later sets the
     * span count to the display mode's column count.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * Built in onCreate, so the same instance is added to each new RecyclerView in onViewCreated
     * and removed again in onDestroyView.
     */
    public HideKeyboardOnTouchListener itemTouchListener;
    /**
     * Scoped by the owner that the constructor derives from this fragment, not by the activity.
     */
    public final ViewModelLazy boardViewModel;
    /**
     * Resolved against the host activity's ViewModelStore, factory and creation extras, so it is
     * the instance the activity and its other fragments also obtain.
     */
    public final ViewModelLazy sharedViewModel;
    public HiltContextWrapper injectContext;
    /**
     * Holds the result of ColorRes.hasHiltContext on the base context; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean contextChecked = false;
    /**
     * Volatile, so the unlocked null check in get() sees a fully built manager under
     * double-checked locking.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards the one-time component cast, since both onAttach overloads may run.
     */
    public boolean injected = false;

    /**
     * Both lazies only record producers here. Nothing touches the activity until the first
     * getValue, which must come after attach because the StoreProvider producers call
     * requireActivity.
     */
    public BoardFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ThreadNavigationViewModel.class);
        StoreProvider storeProducer = new StoreProvider(this, 0);
        StoreProvider extrasProducer = new StoreProvider(this, 1);
        StoreProvider factoryProducer = new StoreProvider(this, 2);
        // The producers go in as store, factory and extras, which are StoreProvider modes 0, 2 and
        // 1.
        this.sharedViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // StoreProvider mode 3 returns this fragment; the owner derived from it is computed at
        // most once, without locking (LazyThreadSafetyMode.NONE).
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BoardDialogFragmentProvider(29, new StoreProvider(this, 3)));
        this.boardViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BoardListViewModel.class),
                new ValueAccessor(ownerLazy, 26),
                new StoreLambda(this, 29, ownerLazy),
                new ValueAccessor(ownerLazy, 27));
    }

    /**
     * The first call creates the view model through the owner-based producers set up in the
     * constructor.
     */
    public final BoardListViewModel getBoardViewModel() {
        return (BoardListViewModel) this.boardViewModel.getValue();
    }

    /** The activity's view model, under the name the long-click handler calls it by. */
    public final ThreadNavigationViewModel getSharedViewModel() {
        return getViewModel();
    }

    /**
     * The first call needs an attached activity, because its producers use requireActivity.
     */
    public final ThreadNavigationViewModel getViewModel() {
        return (ThreadNavigationViewModel) this.sharedViewModel.getValue();
    }

    @Override // fragment.BaseFragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.injectContext;
        // If a wrapper already exists it must wrap this same activity; attaching to a different
        // one fails this check.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.unwrap(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The cast runs only on the first attach. A component of the wrong type fails with
        // ClassCastException, and a null one fails with NullPointerException from getClass.
        if (!this.injected) {
            this.injected = true;
            ((app.board.ui.BoardFragmentInjector) get()).getClass();
        }
    }

    @Override // fragment.BaseFragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload, but without the same-activity check.
        inject();
        if (!this.injected) {
            this.injected = true;
            ((app.board.ui.BoardFragmentInjector) get()).getClass();
        }
    }

    @Override // fragment.BaseFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter starts with the setting current at creation; ScreenUpdateCollector mode 0
        // replaces it when settingState changes.
        ThreadListAdapter threadListAdapter = new ThreadListAdapter(requireContext(), getViewModel().currentThreadSetting());
        threadListAdapter.showBoardName = true;
        threadListAdapter.tracker = new ActionDispatcher(10, this);
        this.boardAdapter = threadListAdapter;
        this.itemTouchListener = new HideKeyboardOnTouchListener(W());
    }

    @Override // fragment.BaseFragment
    public final View H(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding keeps the inflated holder so later callbacks can reach the RecyclerView and the
        // empty text; its root becomes the fragment's view.
        DirectionPanel inflate = DirectionPanel.inflate(inflater, viewGroup);
        this.binding = inflate;
        ConstraintLayout root = (ConstraintLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // fragment.BaseFragment
    public final void onDestroyView() {
        super.onDestroyView();
        DirectionPanel directionPanel = this.binding;
        Intrinsics.checkNotNull(directionPanel);
        RecyclerView recyclerView = (RecyclerView) directionPanel.recyclerView;
        HideKeyboardOnTouchListener hideKeyboardOnTouchListener = this.itemTouchListener;
        // The listener is detached from the old RecyclerView before binding is cleared, because
        // binding is the only route to that view. A null listener means onCreate never ran, and
        // the uninitialized-property error is raised instead.
        if (hideKeyboardOnTouchListener != null) {
            recyclerView.removeOnItemTouchListener(hideKeyboardOnTouchListener);
            this.binding = null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onItemTouchListener");
            throw null;
        }
    }

    @Override // fragment.BaseFragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a HiltContextWrapper built around the inflater and
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override // fragment.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Called for its side effect: when a context is available, getContext runs inject() if it
        // has not run yet.
        getContext();
        // Starts with one column; the real count arrives with the first UiState emission.
        this.gridLayoutManager = new GridLayoutManager(requireContext(), 1);
        DirectionPanel directionPanel = this.binding;
        Intrinsics.checkNotNull(directionPanel);
        RecyclerView recyclerView = (RecyclerView) directionPanel.recyclerView;
        recyclerView.setHasFixedSize(true);
        HideKeyboardOnTouchListener hideKeyboardOnTouchListener = this.itemTouchListener;
        if (hideKeyboardOnTouchListener != null) {
            recyclerView.addOnItemTouchListener(hideKeyboardOnTouchListener);
            GridLayoutManager gridLayoutManager2 = this.gridLayoutManager;
            if (gridLayoutManager2 != null) {
                recyclerView.setLayoutManager(gridLayoutManager2);
                Object attrs = ItemDividerDecoration.ATTRS;
                Context requireContext = requireContext();
                GridLayoutManager gridLayoutManager3 = this.gridLayoutManager;
                if (gridLayoutManager3 != null) {
                    // Dividers follow the layout manager's orientation, which is the default
                    // vertical because the two-argument GridLayoutManager constructor is used.
                    recyclerView.addItemDecoration(new ItemDividerDecoration(requireContext, gridLayoutManager3.getOrientation()));
                    // With no item animator, submitted lists and span changes redraw without
                    // change animations.
                    recyclerView.setItemAnimator(null);
                    ThreadListAdapter threadListAdapter = this.boardAdapter;
                    if (threadListAdapter != null) {
                        recyclerView.setAdapter(threadListAdapter);
                        DirectionPanel directionPanel2 = this.binding;
                        Intrinsics.checkNotNull(directionPanel2);
                        ((TextView) directionPanel2.emptyText).setText(getString(2131951782, getString(2131951667)));
                        ThreadNavigationViewModel viewModel = getViewModel();
                        // Each collector is bound to getViewLifecycleOwner(), so every new view
                        // starts fresh ones. Mode 0 pushes thread-setting changes into the
                        // adapter.
                        AppUtilKt.collectWithLifecycle(viewModel.settingState, getViewLifecycleOwner(), new ScreenUpdateCollector(this, 0));
                        BoardListViewModel boardViewModel = getBoardViewModel();
                        // Mode 1 applies each UiState: span count, menu icon, empty-text
                        // visibility and the board list.
                        AppUtilKt.collectWithLifecycle(boardViewModel.state, getViewLifecycleOwner(), new ScreenUpdateCollector(this, 1));
                        app.flow.coroutines.U_2 stateFlow = getViewModel().gestureEvents;
                        SuspendFlowWrapper suspendFlowWrapper = new SuspendFlowWrapper(stateFlow, 20);
                        // Gesture events pass through SuspendFlowWrapper first; mode 2 then
                        // scrolls the list or toggles the clear item's action view.
                        AppUtilKt.collectWithLifecycle(suspendFlowWrapper, getViewLifecycleOwner(), new ScreenUpdateCollector(this, 2));
                        AppUtilKt.attachCallback(this, new MenuHandler(15, this));
                        AppUtilKt.addBackCallback(this, new ActionDispatcher2(20, this));
                        return;
                    }
                    // This branch and the ones below are reached only when onCreate or the layout
                    // manager setup did not run first; the trailing throw null is unreachable.
                    Intrinsics.throwUninitializedPropertyAccessException("boardAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onItemTouchListener");
        throw null;
    }

    @Override // app.provider.Supplier
    public final Object get() {
        // Double-checked: the outer test avoids locking once the manager exists, and the inner
        // test stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override // fragment.BaseFragment
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    public final void inject() {
        // Runs at most once per fragment instance, so the wrapper stays bound to the first base
        // context seen.
        if (this.injectContext == null) {
            Context context = super.getContext();
            this.injectContext = new HiltContextWrapper(context, this);
            this.contextChecked = ColorRes.hasHiltContext(super.getContext());
        }
    }

    @Override // fragment.BaseFragment
    public final Context getContext() {
        // Trace: before attach, super.getContext() is null and contextChecked is false, so null is
        // returned. After attach the wrapper is returned, and it is still returned after detach if
        // contextChecked is true.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        inject();
        return this.injectContext;
    }
}
