/*
 * Shows a vertical RecyclerView of board categories inside a Hilt-injected fragment and turns
 * gesture actions into scrolling, menu expansion or a navigation pop. onAttach prepares a wrapped
 * context and, once, takes a NavigationHistory from the lazily built component. onCreate stores
 * the current navigation entry id and builds adapters from the thread setting value current at
 * that moment. onViewCreated attaches the list, starts three flow collections tied to the view
 * lifecycle and registers a back callback. The view binding is valid only from onCreateView to
 * onDestroyView.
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
import boards.CategoryFragmentComponent;
import boards.BbsItemListener;
import app.board.fetch.BoardListViewModel;
import boards.BbsObserver;
import boards.ProviderFactory;
import app.board.fetch.BoardListFragmentArgs;
import app.board.fetch.DisplayMode;
import app.board.fetch.BoardListViewModel2;
import boards.ProviderWrapper;
import app.board.ui.ValueAccessor;

import app.dispatch.ActionDispatcher2;

import com.google.android.gms.internal.measurement.c_2;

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


import supplier.FragmentSupplier;

import app.binding.flow.ThreadEvent;
import app.binding.flow.AppUtilKt;

import app.ui.views.ViewModelLazy;


public final class CategoryListFragment extends BaseFragment implements GestureActionFilter, ComponentHolder {

    /**
     * Built in onCreate and attached in onViewCreated, so the same adapter serves every view this
     * fragment creates.
     */
    public BoardListAdapter categoryAdapter;

    /**
     * Delegate built from the BoardListFragmentArgs class, the value 15 and a supplier bound to
     * this fragment; nothing in this class reads it.
     */
    public final c_2 categoryViewModelLazy;

    /**
     * Null outside the onCreateView to onDestroyView window; each checkNotNull on it throws there.
     */
    public RecyclerListBinding binding;
    /**
     * Makes inject run its lookup once, although both onAttach overloads call it.
     */
    public boolean componentInjected;

    /**
     * Lock for the double-checked creation in generatedComponent; the volatile componentManager
     * makes a non-null read imply a completely built manager.
     */
    public final Object componentLock;
    public volatile ComponentManager componentManager;

    /**
     * Lazily provides the BoardListViewModel2 whose filterState is collected in onViewCreated.
     */
    public final ViewModelLazy listViewModelLazy;
    /**
     * Set from the check in initContext; lets getContext return the wrapper while no base context
     * is attached.
     */
    public boolean injected = false;

    /**
     * Assigned by inject; getNavigationManager throws when it is read before attach.
     */
    public NavigationHistory navigationManager;

    /**
     * Created once by initContext; onAttach(Activity) uses it to detect re-attachment to a
     * different activity.
     */
    public HiltContextWrapper hiltContextWrapper;

    public final ViewModelLazy bbsViewModelLazy;

    public BoardListAdapter threadAdapter;

    public HideKeyboardOnTouchListener onItemTouchListener;

    /**
     * Navigation entry current at creation time; the ordinal 0 gesture pops back to this entry.
     */
    public UUID uuid;

    /**
     * Expanded by the ordinal 8 gesture when it is non-null.
     */
    public MenuItem favoriteMenuItem;

    public MenuItem reloadMenuItem;

    public CategoryListFragment() {
        ViewModelLazy viewModelDelegate;
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BoardListViewModel2.class), new ProviderFactory(this, 0), new ProviderFactory(this, 2), new ProviderFactory(this, 1));
        this.listViewModelLazy = viewModelDelegate;
        // Lazy owner shared by the BoardListViewModel delegate; LazyThreadSafetyMode.NONE skips
        // locking, so the first read must stay on one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderWrapper(6, new ProviderFactory(this, 3)));
        // Both accessors and the factory producer read the same lazy, so they resolve one shared
        // owner on first access.
        this.bbsViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BoardListViewModel.class), new ValueAccessor(lazy, 6), new FactoryProducer(this, 29, lazy), new ValueAccessor(lazy, 7));
        this.categoryViewModelLazy = new c_2(Reflection.getOrCreateKotlinClass(BoardListFragmentArgs.class), 15, new FragmentSupplier(19, this));
        this.componentLock = new Object();
        this.componentInjected = false;
    }

    public final void inject() {
        if (this.componentInjected) {
            return;
        }
        // The flag is set before the lookup, so an exception from the lookup is not retried by
        // later attaches.
        this.componentInjected = true;
        // The generated component must be an ActivityComponent, or the cast throws
        // ClassCastException.
        this.navigationManager = (NavigationHistory) ((ActivityComponent) (CategoryFragmentComponent) generatedComponent()).module.clientProvider.get();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // Throws IllegalStateException when a wrapper exists and wraps a different activity than
        // the one now attaching.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both steps guard themselves, so a later onAttach(Context) call repeats nothing.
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
        // getNavigationManager throws here unless onAttach has already run inject.
        this.uuid = getNavigationManager().getCurrentEntryId();
        // The adapter receives only the thread setting value present at this moment; it is not
        // subscribed to the flow here.
        BoardListAdapter categoryAdapter = new BoardListAdapter(requireContext(), (ThreadEvent) ((MutableStateFlow) getCategoryViewModel().threadSettingRepository.flow).getValue(), new BbsItemListener(this));
        this.categoryAdapter = categoryAdapter;
        BoardListAdapter threadAdapter = new BoardListAdapter(requireContext(), (ThreadEvent) ((MutableStateFlow) getCategoryViewModel().threadSettingRepository.flow).getValue(), new BbsItemListener(this));
        this.threadAdapter = threadAdapter;
        // ClassCastException is thrown unless the host activity has that type.
        this.onItemTouchListener = new HideKeyboardOnTouchListener((h.k_2) requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerListBinding recyclerListBinding = RecyclerListBinding.inflate(inflater, viewGroup);
        this.binding = recyclerListBinding;
        // Assumes the root of the inflated layout is a RelativeLayout.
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
        // Dropped only after both detach calls, which need the view.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Children inflated through this inflater see the Hilt wrapper as their context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppUtilKt.attachCallback(this, new FragmentCallback(17, this));
        RecyclerListBinding recyclerListBinding = this.binding;
        Intrinsics.checkNotNull(recyclerListBinding);
        RecyclerView recyclerView = (RecyclerView) recyclerListBinding.recyclerView;
        // Fixed size lets RecyclerView avoid re-measuring itself when only the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
        HideKeyboardOnTouchListener itemTouchListener = this.onItemTouchListener;
        if (itemTouchListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemTouchListener");
            throw null;
        }
        recyclerView.addOnItemTouchListener(itemTouchListener);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps items in normal order.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(null, 1, false));
        recyclerView.addItemDecoration(DisplayMode.Linear.createAdapter(requireContext()));
        BoardListAdapter categoryAdapter = this.categoryAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(categoryAdapter);
        // Collections use getViewLifecycleOwner(), whose lifecycle ends with onDestroyView, the
        // point where binding becomes null.
        AppUtilKt.collectWithLifecycle(((BoardListViewModel2) this.listViewModelLazy.getValue()).filterState, getViewLifecycleOwner(), new BbsObserver(this, 0));
        AppUtilKt.collectWithLifecycle(getCategoryViewModel().uiState, getViewLifecycleOwner(), new BbsObserver(this, 1));
        AppUtilKt.collectWithLifecycle(getCategoryViewModel().threadSettings, getViewLifecycleOwner(), new BbsObserver(this, 2));
        // Here the back callback is registered after the three collections start.
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(17, this));
    }

    /**
     * Ordinal 0 returns to the uuid entry, 2 scrolls to position 0, 3 scrolls to the final item
     * and 8 expands favoriteMenuItem. Unhandled ordinals give false. Ordinal 3 still returns true
     * when the RecyclerView has no adapter, and 8 when no menu item is set.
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
        // Following Kotlin's $default convention, mask 8 flags the fourth argument (the null) as
        // omitted, so popTo applies its declared default.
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

    public final BoardListViewModel getCategoryViewModel() {
        // Reads the BoardListViewModel from bbsViewModelLazy, creating it on the first call.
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
     * The wrapper is created once and then kept even if the base context changes, which is why
     * onAttach(Activity) verifies the activity first.
     */
    public final void initContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.injected = J2.b_2.r(super.getContext());
        }
    }

    /**
     * Returns the wrapper in place of the base context, so requireContext also yields the wrapped
     * context.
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
