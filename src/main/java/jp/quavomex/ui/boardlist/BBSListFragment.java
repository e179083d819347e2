/*
 * Shows a vertical RecyclerView of board entries inside a Hilt-injected fragment, and routes
 * gesture actions to scrolling, menu expansion or back-navigation. Attaching builds a wrapped
 * context and, once, pulls a NavigationHistory from the lazily created component. onCreate then
 * records the current navigation entry id and builds adapters seeded with the current thread
 * setting. onViewCreated wires the list and starts collecting three view-model flows scoped to the
 * view lifecycle. The binding exists only between onCreateView and onDestroyView, so binding reads
 * such as those in accepts need a live view.
 */
package jp.quavomex.ui.boardlist;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.HideKeyboardOnTouchListener;

import androidx.fragment.app.FragmentActivity;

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

import app.board.fetch.BoardListAdapter;
import boards.BbsFragmentComponent;
import boards.BbsItemListener;
import boards.BbsListCompanion;
import boards.BbsObserver;
import app.board.fetch.BoardListViewModel;
import app.board.fetch.DisplayMode;
import app.board.fetch.BoardListViewModel2;
import boards.ProviderFactory;
import boards.ProviderWrapper;

import app.dispatch.ActionDispatcher2;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;


import dagger.hilt.internal.Preconditions;

import databinding.RecyclerListBinding;

import app.navigation2.ActivityComponent;


import app.flow.coroutines.MutableStateFlow;

import fragment.BaseFragment;

import compat.ColorRes;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import lambdas.FactoryProducer;
import lambdas.FragmentCallback;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.navigation.NavigationHistory;

import hiltcore.ComponentHolder;


import app.board.ui.ValueAccessor;

import app.binding.flow.ThreadEvent;
import app.binding.flow.AppUtilKt;

import app.ui.views.ViewModelLazy;


public final class BBSListFragment extends BaseFragment implements GestureActionFilter, ComponentHolder {

    public static final BbsListCompanion Companion = new BbsListCompanion();

    /**
     * Created in onCreate and attached in onViewCreated, so one adapter instance outlives each
     * view that shows it.
     */
    public BoardListAdapter bbsAdapter;

    /**
     * Non-null only between onCreateView and onDestroyView; the checkNotNull calls throw if it is
     * read outside that window.
     */
    public RecyclerListBinding binding;
    /**
     * Guards inject so that the two onAttach overloads, which may both run, fetch the dependency
     * only once.
     */
    public boolean componentInjected;

    /**
     * Monitor for the double-checked creation in generatedComponent; componentManager is volatile
     * so a thread that sees it non-null also sees a fully built manager.
     */
    public final Object componentLock;
    public volatile ComponentManager componentManager;

    /**
     * Lazily yields the BoardListViewModel2 whose filterState is collected in onViewCreated.
     */
    public final ViewModelLazy listViewModelLazy;
    /**
     * Set by inject; read through getNavigationManager, which throws if attach has not happened
     * yet.
     */
    public NavigationHistory navigationManager;
    /**
     * Result of the check made in initContext; lets getContext return the wrapper even while no
     * base context is attached.
     */
    public boolean injected = false;

    /**
     * Built once in initContext; onAttach(Activity) also compares its activity against the new one
     * to reject re-attachment elsewhere.
     */
    public HiltContextWrapper hiltContextWrapper;

    public final ViewModelLazy bbsViewModelLazy;

    public BoardListAdapter threadAdapter;

    public HideKeyboardOnTouchListener onItemTouchListener;

    /**
     * Navigation entry that was current when this fragment was created; the ordinal 0 gesture pops
     * back to it.
     */
    public UUID uuid;

    /**
     * Expanded by the ordinal 8 gesture when non-null.
     */
    public MenuItem favoriteMenuItem;

    public MenuItem reloadMenuItem;

    public BBSListFragment() {
        ViewModelLazy viewModelDelegate;
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BoardListViewModel2.class), new ProviderFactory(this, 0), new ProviderFactory(this, 2), new ProviderFactory(this, 1));
        this.listViewModelLazy = viewModelDelegate;
        // Shared Lazy that the BoardListViewModel delegate reads; NONE means no synchronization,
        // so its first read must happen on a single thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderWrapper(0, new ProviderFactory(this, 3)));
        // The two accessors and the factory producer all read the same lazy, so they agree on one
        // owner resolved on first use.
        this.bbsViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BoardListViewModel.class), new ValueAccessor(lazy, 28), new FactoryProducer(this, 25, lazy), new ValueAccessor(lazy, 29));
        this.componentLock = new Object();
        this.componentInjected = false;
    }

    /**
     * componentInjected is set before the lookup, so a lookup that throws is not retried on the
     * next attach.
     */
    public final void inject() {
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        // The component returned must be an ActivityComponent, or this cast throws
        // ClassCastException.
        this.navigationManager = (NavigationHistory) ((ActivityComponent) (BbsFragmentComponent) generatedComponent()).module.clientProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // Throws IllegalStateException when a wrapper already exists and the activity it wraps
        // differs from the new one, meaning this instance was kept across activities.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // initContext and inject guard themselves, so if the Context overload also runs they do
        // nothing more.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires inject from onAttach to have run; otherwise getNavigationManager throws
        // UninitializedPropertyAccessException.
        this.uuid = getNavigationManager().getCurrentEntryId();
        // Seeds the adapter with only the thread setting value current now; the adapter is not
        // bound to the flow here.
        BoardListAdapter bbsAdapter = new BoardListAdapter(requireContext(), (ThreadEvent) ((MutableStateFlow) getBbsViewModel().threadSettingRepository.flow).getValue(), new BbsItemListener(this));
        this.bbsAdapter = bbsAdapter;
        BoardListAdapter threadAdapter = new BoardListAdapter(requireContext(), (ThreadEvent) ((MutableStateFlow) getBbsViewModel().threadSettingRepository.flow).getValue(), new BbsItemListener(this));
        this.threadAdapter = threadAdapter;
        // The cast throws ClassCastException unless the host activity is of that type.
        this.onItemTouchListener = new HideKeyboardOnTouchListener((h.k_2) requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerListBinding recyclerListBinding = RecyclerListBinding.inflate(inflater, viewGroup);
        this.binding = recyclerListBinding;
        // The cast assumes the inflated layout's root is a RelativeLayout.
        RelativeLayout root = (RelativeLayout) recyclerListBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RecyclerListBinding recyclerListBinding = this.binding;
        Intrinsics.checkNotNull(recyclerListBinding);
        ((RecyclerView) recyclerListBinding.recyclerView).setAdapter(null);
        RecyclerListBinding recyclerListBinding2 = this.binding;
        Intrinsics.checkNotNull(recyclerListBinding2);
        HideKeyboardOnTouchListener itemTouchListener = this.onItemTouchListener;
        if (itemTouchListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemTouchListener");
            throw null;
        }
        ((RecyclerView) recyclerListBinding2.recyclerView).removeOnItemTouchListener(itemTouchListener);
        // Cleared last, because both detach steps above still need the view.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt wrapper as their context instead of
        // the bare base context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppUtilKt.attachCallback(this, new FragmentCallback(14, this));
        RecyclerListBinding recyclerListBinding = this.binding;
        Intrinsics.checkNotNull(recyclerListBinding);
        RecyclerView recyclerView = (RecyclerView) recyclerListBinding.recyclerView;
        // Fixed size lets RecyclerView skip re-measuring itself when only adapter contents change.
        recyclerView.setHasFixedSize(true);
        HideKeyboardOnTouchListener itemTouchListener = this.onItemTouchListener;
        if (itemTouchListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemTouchListener");
            throw null;
        }
        recyclerView.addOnItemTouchListener(itemTouchListener);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the false keeps the layout
        // unreversed.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(null, 1, false));
        recyclerView.addItemDecoration(DisplayMode.Linear.createAdapter(requireContext()));
        BoardListAdapter bbsAdapter = this.bbsAdapter;
        if (bbsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbsAdapter");
            throw null;
        }
        recyclerView.setAdapter(bbsAdapter);
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(17, this));
        // Each collection is scoped to getViewLifecycleOwner(), the lifecycle that ends with
        // onDestroyView when binding is cleared.
        AppUtilKt.collectWithLifecycle(((BoardListViewModel2) this.listViewModelLazy.getValue()).filterState, getViewLifecycleOwner(), new BbsObserver(this, 0));
        AppUtilKt.collectWithLifecycle(getBbsViewModel().uiState, getViewLifecycleOwner(), new BbsObserver(this, 1));
        AppUtilKt.collectWithLifecycle(getBbsViewModel().threadSettings, getViewLifecycleOwner(), new BbsObserver(this, 2));
    }

    /**
     * Ordinal 0 pops navigation back to uuid, 2 scrolls to the top, 3 to the last item and 8
     * expands the favorite menu item. Any other ordinal returns false. Handled ordinals return
     * true even when nothing happened, for example 8 with no menu item or 3 with no adapter.
     */
    @Override
    public final boolean accepts(GestureAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 8) {
                if (ordinal == 2) {
                    RecyclerListBinding recyclerListBinding3 = this.binding;
                    Intrinsics.checkNotNull(recyclerListBinding3);
                    ((RecyclerView) recyclerListBinding3.recyclerView).scrollToPosition(0);
                    return true;
                }
                if (ordinal != 3) {
                    return false;
                }
                RecyclerListBinding recyclerListBinding = this.binding;
                Intrinsics.checkNotNull(recyclerListBinding);
                RecyclerView.Adapter adapter2 = ((RecyclerView) recyclerListBinding.recyclerView).getAdapter();
                if (adapter2 != null) {
                    int itemCount = adapter2.getItemCount();
                    RecyclerListBinding recyclerListBinding2 = this.binding;
                    Intrinsics.checkNotNull(recyclerListBinding2);
                    ((RecyclerView) recyclerListBinding2.recyclerView).scrollToPosition(itemCount - 1);
                    return true;
                }
            } else {
                MenuItem menuItem = this.favoriteMenuItem;
                if (menuItem != null) {
                    AppUtilKt.expandMenuItem(menuItem);
                }
            }
            return true;
        }
        NavigationHistory navigationManager = getNavigationManager();
        FragmentActivity hostActivity = requireActivity();
        UUID uuid = this.uuid;
        if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
        }
        // Under Kotlin's $default convention, mask 8 sets bit 3, marking the fourth argument, the
        // null, as omitted so that popTo uses its declared default.
        NavigationHistory.popTo$default(navigationManager, hostActivity, uuid, ColorRes.findNavController(this), null, 8);
        return true;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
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

    public final BoardListViewModel getBbsViewModel() {
        // The first call creates the view model through bbsViewModelLazy; later calls return the
        // same instance.
        return (BoardListViewModel) this.bbsViewModelLazy.getValue();
    }

    public final NavigationHistory getNavigationManager() {
        NavigationHistory navigationManager = this.navigationManager;
        if (navigationManager != null) {
            return navigationManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
        throw null;
    }

    /**
     * Builds the wrapper once; later calls keep the first wrapper even if the base context
     * changes, which is why onAttach(Activity) checks the activity first.
     */
    public final void initContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.injected = J2.b_2.r(super.getContext());
        }
    }

    /**
     * Returns the Hilt wrapper instead of the base context, so requireContext and other callers
     * receive the wrapped context.
     */
    @Override
    public final Context getContext() {
        // Without an attached context only the disabled context fix keeps the wrapper available.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContext();
        return this.hiltContextWrapper;
    }
}
