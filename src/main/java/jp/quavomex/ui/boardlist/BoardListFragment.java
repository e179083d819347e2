/*
 * Shows the list of boards in a RecyclerView filled by a BoardListAdapter, and reacts to gestures,
 * back presses and menu items. onCreate builds the adapter and a touch listener once per fragment
 * instance. onCreateView inflates the layout and keeps the binding. onViewCreated configures the
 * RecyclerView, reattaches the adapter and listener, and starts three view-lifecycle collectors on
 * BoardListViewModel2 and BoardListViewModel. onDestroyView detaches both and drops the binding.
 * accepts handles four gesture ordinals and turns down the rest.
 */
package jp.quavomex.ui.boardlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;

import app.board.fetch.BoardListAdapter;
import app.board.fetch.BoardListCollector;
import board.BoardListComponent;
import board.BoardListFragmentCompanion;
import app.board.fetch.BoardListFragmentLambda;
import app.board.fetch.BoardListViewModel;
import app.board.fetch.BoardListViewModel2;
import app.board.fetch.DisplayMode;

import app.menu.MenuHandler;
import app.menu.StoreLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import compat.ColorRes;

import app.ui.views.FragmentBinding;
import app.ui.views.ViewModelLazy;

import app.dispatch.ActionDispatcher2;
import app.dispatch.LambdaDispatcher;


import app.flow.coroutines.MutableStateFlow;

import fragment.BaseFragment;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.HideKeyboardOnTouchListener;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import hiltcore.ComponentHolder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import lazyinit.ResultKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.navigation.NavigationHistory;

import dagger.hilt.internal.Preconditions;

import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.ValueAccessor;


import views.CoroutineAwait;

public final class BoardListFragment extends BaseFragment implements GestureActionFilter, ComponentHolder {
    public static final BoardListFragmentCompanion Companion = new BoardListFragmentCompanion();
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Created in onCreate and reused across view recreations, so it outlives any single
     * RecyclerView.
     */
    public BoardListAdapter boardListAdapter;
    public HideKeyboardOnTouchListener onItemTouchListener;
    /**
     * May be null until the menu is set up; accepts checks it before expanding.
     */
    public MenuItem searchMenuItem;
    public MenuItem refreshMenuItem;
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public FragmentBinding binding;
    public boolean hasWrappedContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy listViewModelLazy;
    public final ViewModelLazy updateViewModelLazy;

    public BoardListFragment() {
        KClass listViewModelClass = Reflection.getOrCreateKotlinClass(BoardListViewModel2.class);
        BoardListFragmentLambda clazz = new BoardListFragmentLambda(this, 0);
        BoardListFragmentLambda ctor = new BoardListFragmentLambda(this, 1);
        BoardListFragmentLambda classInvoker = new BoardListFragmentLambda(this, 2);
        // Lambda 2 goes in the third argument slot and lambda 1 in the fourth, not in creation
        // order.
        this.listViewModelLazy = new ViewModelLazy(listViewModelClass, clazz, classInvoker, ctor);
        BoardListFragmentLambda getName = new BoardListFragmentLambda(this, 3);
        BoardDialogFragmentProvider boardDialogFragmentProvider = new BoardDialogFragmentProvider(15, getName);
        // As in the dialog fragments, one non-locking lazy is shared by both accessors and the
        // StoreLambda, so all three see the same value.
        Lazy lazy = ResultKt.lazy(LazyThreadSafetyMode.NONE, boardDialogFragmentProvider);
        KClass updateViewModelClass = Reflection.getOrCreateKotlinClass(BoardListViewModel.class);
        ValueAccessor valueAccessor = new ValueAccessor(lazy, 12);
        ValueAccessor valueAccessor2 = new ValueAccessor(lazy, 13);
        StoreLambda storeLambda = new StoreLambda(this, 22, lazy);
        this.updateViewModelLazy = new ViewModelLazy(updateViewModelClass, valueAccessor, storeLambda, valueAccessor2);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BoardListComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BoardListComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle arg) {
        super.onCreate(arg);
        // The adapter reads the thread settings flow's current value once, here; later values
        // reach this fragment only through the collectors started in onViewCreated.
        BoardListAdapter adapter = new BoardListAdapter(this.requireContext(),
                (ThreadEvent) ((MutableStateFlow) this.getUpdateViewModel().threadSettingRepository.flow).getValue(),
                new LambdaDispatcher(19, this));
        this.boardListAdapter = adapter;
        // The cast throws ClassCastException if the host activity is not of that type.
        HideKeyboardOnTouchListener activity = new HideKeyboardOnTouchListener((h.k_2) this.requireActivity());
        this.onItemTouchListener = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558507, container, false);
        RecyclerView board_list = (RecyclerView) CoroutineAwait.findChildViewById(view, 2131362492);
        // A missing RecyclerView fails at once with its resource name in the message.
        if (board_list == null) {
            String resourceName = view.getResources().getResourceName(2131362492);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout root;
        // root is assigned inside the call so the same view is both stored in the binding and
        // returned.
        this.binding = new FragmentBinding(root = (RelativeLayout) view, board_list);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        // The adapter outlives the view, so it is detached first to let the old RecyclerView be
        // released.
        fragmentBinding.boardList.setAdapter(null);
        FragmentBinding fragmentBinding1 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding1);
        RecyclerView recyclerView = fragmentBinding1.boardList;
        HideKeyboardOnTouchListener hideKeyboardOnTouchListener = this.onItemTouchListener;
        if (hideKeyboardOnTouchListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemTouchListener");
            throw null;
        }
        // Pairs with the add in onViewCreated, so the shared listener is never left on a discarded
        // RecyclerView.
        recyclerView.removeOnItemTouchListener(hideKeyboardOnTouchListener);
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Registered before the RecyclerView is configured.
        AppUtilKt.attachCallback(this, new MenuHandler(13, this));
        FragmentBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        RecyclerView recyclerView = fragmentBinding.boardList;
        // No item animator and a fixed size, so updates skip animations and size changes in items
        // do not resize the list.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        HideKeyboardOnTouchListener hideKeyboardOnTouchListener = this.onItemTouchListener;
        if (hideKeyboardOnTouchListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemTouchListener");
            throw null;
        }
        recyclerView.addOnItemTouchListener(hideKeyboardOnTouchListener);
        // The result is unused, but requireContext throws IllegalStateException if the fragment is
        // not attached.
        this.requireContext();
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the layout unreversed.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(null, 1, false));
        Context context = this.requireContext();
        // A new decoration is added for each view, because each onViewCreated works on a freshly
        // inflated RecyclerView.
        recyclerView.addItemDecoration(DisplayMode.Linear.createAdapter(context));
        BoardListAdapter adapter = this.boardListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boardListAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(17, this));
        // All three collectors use the view lifecycle owner, so they stop with the view rather
        // than with the fragment.
        AppUtilKt.collectWithLifecycle(((BoardListViewModel2) this.listViewModelLazy.getValue()).filterState, this.getViewLifecycleOwner(), new BoardListCollector(this, 0));
        AppUtilKt.collectWithLifecycle(this.getUpdateViewModel().threadSettings, this.getViewLifecycleOwner(), new BoardListCollector(this, 1));
        AppUtilKt.collectWithLifecycle(this.getUpdateViewModel().uiState, this.getViewLifecycleOwner(), new BoardListCollector(this, 2));
    }

    @Override
    public final boolean accepts(GestureAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Cases match GestureAction ordinals, so reordering that enum changes which gesture
        // triggers which branch.
        switch (action.ordinal()) {
            case 0: {
                // The trailing 8 is Kotlin's default-argument mask with bit 3 set, so the null in
                // the fourth slot is replaced by that parameter's default.
                NavigationHistory.popTo$default(this.getUpdateViewModel().navigationManager, this.requireActivity(),
                        this.getUpdateViewModel().navigationId, ColorRes.findNavController(this), null, 8);
                return true;
            }
            case 2: {
                FragmentBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                binding.boardList.scrollToPosition(0);
                return true;
            }
            case 3: {
                FragmentBinding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                RecyclerView.Adapter adapter = binding1.boardList.getAdapter();
                // With no adapter nothing is scrolled, but the gesture is still reported as
                // handled. With 25 items the target is position 24.
                if (adapter != null) {
                    int itemCount = adapter.getItemCount();
                    FragmentBinding binding2 = this.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.boardList.scrollToPosition(itemCount - 1);
                    return true;
                }

                return true;
            }
            case 8: {
                MenuItem menuItem = this.searchMenuItem;
                // A null item, before the menu exists, is skipped but still counts as handled.
                if (menuItem != null) {
                    AppUtilKt.expandMenuItem(menuItem);
                }

                return true;
            }
            default: {
                // Any other gesture returns false, so this fragment does not consume it.
                return false;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking as in the dialog fragments; volatile plus the inner check give
        // one manager per fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final BoardListViewModel getUpdateViewModel() {
        // Reads through the shared non-locking lazy, so this must be called from one thread.
        return (BoardListViewModel) this.updateViewModelLazy.getValue();
    }

    /**
     * Only the first call, while componentContext is null, builds the wrapper and sets the flag.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            this.hasWrappedContext = J2.b_2.r(super.getContext());
        }
    }

    // Before attach there is no context unless the Hilt getContext fix is disabled.
    @Override
    public final Context getContext() {
        // Null only when there is no superclass context and no wrapped context; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }
}
