/*
 * Lists a board's threads in a RecyclerView with pull-to-refresh, five filter buttons and a button
 * for starting a thread, backed by ThreadSettingViewModel. onCreate builds the ThreadAdapter and
 * touch listener once per fragment, so both outlive individual views. onCreateView binds the
 * layout's views by ID, and onViewCreated wires their listeners and collects five view-model flows
 * into ThreadListUpdater for the view lifecycle. onDestroyView detaches the adapter and touch
 * listener before dropping the binding. Gesture actions are mapped by ordinal to navigation,
 * scrolling, refreshing and opening the thread-creation screen.
 */
package jp.quavomex.ui.board;

import app.dispatch.ActionDispatcher;
import app.dispatch.ActionDispatcher2;
import app.dispatch.DialogResultHandler;

import app.board.mapping.SuspendFlowWrapper;

import app.thread.ui.FragmentArgumentsProvider;
import app.thread.ui.LongClickHandler;
import app.thread.ui.ThreadTitleCallback;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureLayoutListener;
import app.gesture.ui.HideKeyboardOnTouchListener;

import decoration.DividerDecoration;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;

import component.GeneratedComponentManager;

import kotlin.Lazy;
import lazy.LazyFactory;
import lazy.LazyHolder;
import kotlin.LazyThreadSafetyMode;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.Preconditions;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.button.MaterialButton;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

import fragment.BaseFragment;

import common.ThreadListBinding;
import app.ui.views.ViewModelLazy;

import app.menu.ActionClickListener;
import app.menu.MenuHandler;
import app.menu.StoreLambda;

import app.navigation.FragmentNavEntry;
import app.navigation.NavigationHistory;
import navigation.ThreadListScreen;

import app.board.ui.ActionMarker;
import app.board.ui.BoardDialogFragmentProvider;
import app.board.ui.FilterClickListener;
import app.board.ui.ThreadAdapter;
import app.board.ui.ThreadListFragmentArgs;
import app.board.ui.ThreadListToThreadCreationAction;
import app.board.ui.ThreadListUpdater;
import app.board.ui.ThreadSettingViewModel;
import app.board.ui.ValueAccessor;

import app.flow.coroutines.MutableStateFlow;

import androidx.lifecycle.ViewModelProvider;

import app.telemetry.CallbackDispatcher;

import fragmentresult.FragmentResults;


import androidx.viewbinding.ViewBindings;


/**
 * Accepts gesture actions and provides its own lazily built dependency component, the same way as
 * the form fragment.
 */
public final class ThreadListFragment extends BaseFragment implements GestureActionFilter, GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Created in onCreate and reattached to each new RecyclerView, so the list survives view
     * recreation.
     */
    public ThreadAdapter threadAdapter;
    /**
     * Created in onCreate; added in onViewCreated and removed in onDestroyView, so each view holds
     * it once.
     */
    public HideKeyboardOnTouchListener onItemTouchListener;
    /**
     * Read by the refresh gesture and may still be null, which that gesture checks before using
     * it.
     */
    public MenuItem refreshMenuItem;
    /**
     * Set only by onCreateView and cleared by onDestroyView; the other view code reads it without
     * a null check.
     */
    public ThreadListBinding binding;
    public boolean contextInjected = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Read through getListViewModel and cast to ThreadListFragmentArgs; FragmentArgumentsProvider
     * builds it from this fragment.
     */
    public final c_2 listViewModelLazy = new c_2(Reflection.getOrCreateKotlinClass(ThreadListFragmentArgs.class), 16, new FragmentArgumentsProvider(18, this));
    /**
     * Produced on first read; openCreateThread casts the value to BoardURL.
     */
    public final LazyHolder boardUrl;
    public final ViewModelLazy viewModelLazy;

    public ThreadListFragment() {
        ActionDispatcher boardUrlProducer = new ActionDispatcher(18, this);
        boardUrl = new LazyHolder(boardUrlProducer);
        BoardDialogFragmentProvider ownerProducer = new BoardDialogFragmentProvider(7, this);
        BoardDialogFragmentProvider storeOwnerProducer = new BoardDialogFragmentProvider(8, ownerProducer);
        // NONE means no synchronization, so this owner lazy must only be read from one thread.
        Lazy owner = LazyFactory.create(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ThreadSettingViewModel.class);
        ValueAccessor storeProducer = new ValueAccessor(owner, 4);
        ValueAccessor extrasProducer = new ValueAccessor(owner, 5);
        StoreLambda factoryProducer = new StoreLambda(this, 18, owner);
        // Only stores the class and producers; the ThreadSettingViewModel is created on first
        // getViewModel.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = componentContext;
        // Rejects a second attach to a different activity, since the context wrapper was built for
        // the first one.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The cast below only checks that the component implements ActionMarker; it throws
        // ClassCastException if not.
        if (!injected) {
            injected = true;
            ((ActionMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // Same one-time component check for attaches that arrive through the Context overload.
        if (!injected) {
            injected = true;
            ((ActionMarker) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter starts from the thread setting's current value, so the first bind uses the
        // present setting before any flow emission.
        ThreadAdapter adapter = new ThreadAdapter(requireContext(),
                (ThreadEvent) ((MutableStateFlow) getViewModel().threadSettingRepository.flow).getValue());
        adapter.callbacks = new app.ui2.ActionDispatcher(6, this);
        threadAdapter = adapter;
        // Results sent under "cloudflare_dialog_request_key" are handled by DialogResultHandler
        // for as long as the fragment exists.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "cloudflare_dialog_request_key", new DialogResultHandler(6, this));
        onItemTouchListener = new HideKeyboardOnTouchListener((h.k_2) requireActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        // Inflated without attaching to the parent, as a fragment's view must be.
        View view = inflater.inflate(2131558520, group, false);
        // missingId always holds the ID currently being looked up, so when a lookup fails it names
        // that view; e.g. if the RecyclerView lookup fails, the message names the RecyclerView's
        // ID.
        int missingId = 2131362035;
        // This first child is only checked for presence; it is not stored in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362035) != null) {
            missingId = 2131362179;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, 2131362179);
            if (emptyText != null) {
                missingId = 2131362301;
                MaterialButton filterSecondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362301);
                if (filterSecondButton != null) {
                    missingId = 2131362489;
                    MaterialButton filterFirstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362489);
                    if (filterFirstButton != null) {
                        missingId = 2131362492;
                        RecyclerView threadRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131362492);
                        if (threadRecycler != null) {
                            missingId = 2131362587;
                            MaterialButton filterThirdButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362587);
                            if (filterThirdButton != null) {
                                missingId = 2131362619;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, 2131362619);
                                if (refreshLayout != null) {
                                    missingId = 2131362712;
                                    MaterialButton filterFourthButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362712);
                                    if (filterFourthButton != null) {
                                        missingId = 2131362714;
                                        MaterialButton createThreadButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362714);
                                        if (createThreadButton != null) {
                                            missingId = 2131362751;
                                            MaterialButton filterFifthButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362751);
                                            if (filterFifthButton != null) {
                                                // Reached only when all nine lookups succeed; the
                                                // root cast assumes the layout's top view is a
                                                // ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                ThreadListBinding listBinding = new ThreadListBinding();
                                                listBinding.emptyText = emptyText;
                                                listBinding.filterSecondButton = filterSecondButton;
                                                listBinding.filterFirstButton = filterFirstButton;
                                                listBinding.threadRecycler = threadRecycler;
                                                listBinding.filterThirdButton = filterThirdButton;
                                                listBinding.refreshLayout = refreshLayout;
                                                listBinding.filterFourthButton = filterFourthButton;
                                                listBinding.createThreadButton = createThreadButton;
                                                listBinding.filterFifthButton = filterFifthButton;
                                                binding = listBinding;
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here with the resource name of the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ThreadListBinding binding = this.binding;
        ((RecyclerView) binding.threadRecycler).setAdapter(null);
        ThreadListBinding currentBinding = this.binding;
        RecyclerView threadRecycler = (RecyclerView) currentBinding.threadRecycler;
        // Removing the listener keeps the next onViewCreated from adding it to a view chain still
        // holding it.
        threadRecycler.removeOnItemTouchListener(onItemTouchListener);
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtilKt.addMenuProvider(this, new MenuHandler(11, this));
        ThreadListBinding binding = this.binding;
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new CallbackDispatcher(15, this));
        RecyclerView threadRecycler = (RecyclerView) binding.threadRecycler;
        threadRecycler.setHasFixedSize(true);
        threadRecycler.addOnItemTouchListener(onItemTouchListener);
        threadRecycler.getContext();
        // 1 is vertical orientation and false keeps the normal order, top to bottom.
        threadRecycler.setLayoutManager(new LinearLayoutManager(null, 1, false));
        // Dividers are drawn between rows in the same vertical orientation.
        threadRecycler.addItemDecoration(new DividerDecoration(threadRecycler.getContext(), 1));
        threadRecycler.setAdapter(threadAdapter);
        ((MaterialButton) binding.createThreadButton).setOnClickListener(new ActionClickListener(9, this));
        ((MaterialButton) binding.filterFirstButton).setOnClickListener(new FilterClickListener(this, binding, 0));
        ((MaterialButton) binding.filterSecondButton).setOnClickListener(new FilterClickListener(this, binding, 1));
        View filterButton = (MaterialButton) binding.filterThirdButton;
        filterButton.setOnClickListener(new FilterClickListener(this, binding, 2));
        // The third filter button also reacts to a long press, unlike the other four.
        filterButton.setOnLongClickListener(new LongClickHandler(this, 5, binding));
        ((MaterialButton) binding.filterFourthButton).setOnClickListener(new FilterClickListener(this, binding, 3));
        ((MaterialButton) binding.filterFifthButton).setOnClickListener(new FilterClickListener(this, binding, 4));
        ThreadListBinding currentBinding = this.binding;
        ((MaterialButton) currentBinding.filterFourthButton).getViewTreeObserver().addOnGlobalLayoutListener(new GestureLayoutListener(5, this));
        // ThreadListUpdater kinds 0 to 4 each handle one of the five flows collected here while
        // the view lifecycle is active.
        AppUtilKt.collectWithLifecycle(getViewModel().threadSetting, getViewLifecycleOwner(), new ThreadListUpdater(this, 0));
        Object threadInfo = getViewModel().sortSetting;
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(threadInfo, 16), getViewLifecycleOwner(), new ThreadListUpdater(this, 1));
        AppUtilKt.collectWithLifecycle(getViewModel().filter, getViewLifecycleOwner(), new ThreadListUpdater(this, 2));
        Object forceReloadSort = getViewModel().threadList;
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(forceReloadSort, 16), getViewLifecycleOwner(), new ThreadListUpdater(this, 3));
        AppUtilKt.collectWithLifecycle(getViewModel().uiState, getViewLifecycleOwner(), new ThreadListUpdater(this, 4));
        AppUtilKt.addBackCallback(this, new ActionDispatcher2(14, this));
        ThreadTitleCallback titleCallback = new ThreadTitleCallback(3, this);
        FragmentResults.observeResult(this, ThreadListScreen.resultKey, titleCallback);
    }

    @Override
    public final boolean accepts(GestureAction action) {
        // Cases go by the action's ordinal: 0 pops navigation back to this list's uuid, 2 and 3
        // jump to the first and last rows, 4 refreshes, 8 performs the refresh menu item, and 9
        // opens the creation screen; any other ordinal returns false.
        switch (action.ordinal()) {
            case 0:
                NavigationHistory.popTo$default(getViewModel().navigationManager, requireActivity(), getListViewModel().uuid, J2.b_2.i(this), null, 24);
                return true;
            case 2: {
                ThreadListBinding binding = this.binding;
                ((RecyclerView) binding.threadRecycler).scrollToPosition(0);
                return true;
            }
            case 3: {
                ThreadListBinding binding = this.binding;
                RecyclerView threadRecycler = (RecyclerView) binding.threadRecycler;
                // The last row is size minus one; e.g. 25 threads scroll to position 24.
                threadRecycler.scrollToPosition(threadAdapter.threads.size() - 1);
                return true;
            }
            case 4:
                // Passes false to the view model's refresh.
                getViewModel().refresh(false);
                return true;
            case 8: {
                MenuItem refreshMenuItem = this.refreshMenuItem;
                // With no menu item yet the gesture does nothing but still returns true.
                if (refreshMenuItem != null) {
                    AppUtilKt.performAction(refreshMenuItem);
                }
                return true;
            }
            case 9:
                openCreateThread();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field ensures only one ComponentManager is ever
        // created.
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can come from the
        // component.
        return O6.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ThreadListFragmentArgs getListViewModel() {
        // Built on first call and cached by the lazy holder afterwards.
        return (ThreadListFragmentArgs) listViewModelLazy.getValue();
    }

    public final ThreadSettingViewModel getViewModel() {
        return (ThreadSettingViewModel) viewModelLazy.getValue();
    }

    public final void inject() {
        // Uses super.getContext because this class's getContext calls inject and would recurse.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            contextInjected = J2.b_2.r(super.getContext());
        }
    }

    public final void openCreateThread() {
        // The board URL string becomes a ThreadListToThreadCreationAction, which is navigated to
        // as an entry keyed by this list's uuid.
        String boardURL = ((BoardURL) boardUrl.getValue()).getBoardUrl();
        ThreadListToThreadCreationAction action = new ThreadListToThreadCreationAction(boardURL);
        NavigationHistory.navigateTo(getViewModel().navigationManager, requireContext(), new FragmentNavEntry(getListViewModel().uuid, action),
                J2.b_2.i(this), null, 24);
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when no base context exists and inject has not recorded
        // otherwise; other calls inject first and return the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        inject();
        return componentContext;
    }
}
