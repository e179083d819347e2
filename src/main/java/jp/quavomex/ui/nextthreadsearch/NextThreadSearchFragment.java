/*
 * Shows a refreshable list inside a fragment that creates its own Hilt component and context.
 * Attaching builds a wrapped context once and marks injection done. H inflates and binds the
 * layout. onViewCreated creates the adapter from the view model's pattern and settings, wires
 * pull-to-refresh, and collects the view model's UI state and event flows with the view's
 * lifecycle owner. The binding exists only between H and onDestroyView, so gesture handling that
 * touches the list needs a live view. Gestures are sorted by ordinal into popping the navigation
 * history, scrolling to either end, or refreshing.
 */
package jp.quavomex.ui.nextthreadsearch;

import A0.c_2;

import app.board.mapping.SuspendFlowWrapper;

import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureAction;

import I0.N;
import I0.u_2;

import J3.h_2;

import J3.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.binding.flow.AppUtilKt;
import app.binding.flow.ThreadEvent;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import app.navigation.NavigationHistory;

import app.dispatch.DialogResultHandler;

import app.telemetry.CallbackDispatcher;

import app.menu.MenuHandler;

import app.ui2.ActionDispatcher;

import h.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.UUID;
import java.util.regex.Pattern;

import app.flow.coroutines.V_2;
import app.flow.coroutines.k0_2;

import app.thread3.FragmentSupplier;
import app.thread3.ViewModelStoreSupplier;
import app.thread3.StateSelector;

import app.thread.action.ThreadListAdapter;
import action.FragmentComponent;
import app.thread.action.ThreadActionViewModel;
import app.thread.action.UiStateCollector;

public final class NextThreadSearchFragment extends m0.z_2 implements GestureActionFilter, GeneratedComponentManager {

    /**
     * Created in onViewCreated. Before that, reading it in accepts throws an
     * uninitialized-property exception.
     */
    public ThreadListAdapter threadAdapter;
    /**
     * Holds the root, the info text, the list and the refresh layout; the code below reads the
     * list from field n and the refresh layout from field o. It is set in H and cleared in
     * onDestroyView, so it is null whenever no view exists.
     */
    public c_2 binding;
    /**
     * Taken in onCreate from the navigation history's current entry. Gesture ordinal 0 pops back
     * to it.
     */
    public UUID uuid;

    public final ViewModelLazy viewModel;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by ensureComponentContext from the base context. getContext returns it.
     */
    public h_2 componentContext;
    /**
     * Recorded from a check on the base context in ensureComponentContext. When true, getContext
     * returns the wrapped context even if the base context is null.
     */
    public boolean hasParentContext = false;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach by either overload, so later attaches skip fetching the component.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, while componentContext is still null, or when
        // the earlier context resolves to this same activity.
        c1.G_2.f(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected)
        {
            injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected)
        {
            injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the view model here creates it. The current history entry ID is saved for the
        // pop in accepts.
        uuid = (UUID) ((ThreadActionViewModel) viewModel.getValue()).navigationHistory.getCurrentEntryId();
        l1.f_2.p(this, "cloudflare_dialog_request_key", new DialogResultHandler(9, this));
    }

    /**
     * Inflates the layout without attaching it to container. Three views are required in order,
     * and missingId moves ahead before each lookup so a null result falls through to the throw
     * naming that ID.
     */
    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View layoutView = inflater.inflate(2131558514, container, false);
        // Tracks the view that is looked up, for the error message when it is missing.
        int missingId = 2131362179;
        TextView infoTextView = (TextView) N1.a_2.P(layoutView, 2131362179);
        if (infoTextView != null) {
            missingId = 2131362492;
            RecyclerView recyclerView = (RecyclerView) N1.a_2.P(layoutView, 2131362492);
            if (recyclerView != null) {
                missingId = 2131362619;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) N1.a_2.P(layoutView, 2131362619);
                if (swipeRefreshLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) layoutView;
                    // onViewCreated and accepts later read the list back from field n and the
                    // refresh layout from field o.
                    binding = new c_2(root, infoTextView, recyclerView, swipeRefreshLayout, 8);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceId = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any binding access fails its not-null check until H runs again.
        binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext gives an inflater that uses the h_2 built from the original inflater and
        // this fragment, so views inflated through it get that context.
        return layoutInflater.cloneInContext(new h_2(layoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        // The pattern and the settings flow's current value are read once, when the view is
        // created, and handed to the new adapter.
        Pattern pattern = getViewModel().patternHolder.pattern;
        ThreadEvent threadEvent = (ThreadEvent) getViewModel().settingsRepository.flow.getValue();
        ThreadListAdapter adapter = new ThreadListAdapter(context, pattern, threadEvent);
        adapter.listener = new ActionDispatcher(16, this);
        threadAdapter = adapter;
        // H runs before onViewCreated and sets binding, so this check passes in the normal order.
        Intrinsics.checkNotNull(binding);
        ((SwipeRefreshLayout) binding.o).setOnRefreshListener(new CallbackDispatcher(21, this));
        RecyclerView recyclerView = (RecyclerView) binding.n;
        recyclerView.setHasFixedSize(true);
        requireContext();
        // Orientation 1 is vertical and the layout is not reversed. A null context is passed to
        // the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        recyclerView.addItemDecoration(new u_2(requireContext(), 1));
        ThreadListAdapter listAdapter = threadAdapter;
        // The adapter was assigned just above, so the throw branch is not reached here.
        if (listAdapter != null) {
            recyclerView.setAdapter(listAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
            throw null;
        }
        // Both flows are collected against the view's lifecycle owner rather than the fragment.
        // Collector 0 receives UI state and collector 1 receives the wrapped events flow.
        AppUtilKt.collectWithLifecycle(getViewModel().uiState, getViewLifecycleOwner(), new UiStateCollector(this, 0));
        kotlinx.coroutines.flow.StateFlow flow = getViewModel().events;
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(flow, 16), getViewLifecycleOwner(), new UiStateCollector(this, 1));
        AppUtilKt.attachCallback(this, new MenuHandler(18, this));
    }

    @Override
    public final boolean accepts(GestureAction gestureAction) {
        Intrinsics.checkNotNullParameter(gestureAction, "action");
        // Ordinal 0 pops history back to the entry saved in onCreate, 2 scrolls to the top, 3
        // scrolls to the last item and 4 refreshes. Ordinal 1 and any other value return false,
        // leaving the gesture unhandled.
        switch (gestureAction.ordinal()) {
            case 0:
                NavigationHistory repository = getViewModel().navigationHistory;
                k_2 activity = W();
                UUID uuid = this.uuid;
                if (uuid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uuid");
                    throw null;
                }
                // Passes this fragment's activity and the saved entry ID; uuid is null only if
                // onCreate has not run.
                NavigationHistory.popTo(repository, activity, uuid, J2.b_2.i(this), null, 24);
                return true;
            case 2:
                Intrinsics.checkNotNull(binding);
                ((RecyclerView) binding.n).scrollToPosition(0);
                return true;
            case 3:
                Intrinsics.checkNotNull(binding);
                RecyclerView recyclerView = (RecyclerView) binding.n;
                RecyclerView.Adapter listAdapter = threadAdapter;
                if (listAdapter != null) {
                    // The last index is the item count minus one; for example, 20 items scroll to
                    // position 19.
                    recyclerView.scrollToPosition(listAdapter.getItemCount() - 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
                    throw null;
                }
                return true;
            case 4:
                getViewModel().refresh(false);
                return true;
        }
        return false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check under componentLock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final r0.k0_2 e() {
        // The default value from super.e() is passed, along with this fragment, to fromFragment,
        // and that result is returned.
        return I3.e_2.fromFragment(this, super.e());
    }

    public final ThreadActionViewModel getViewModel() {
        // ViewModelLazy creates the view model on the first call and returns the same instance
        // afterwards.
        return (ThreadActionViewModel) viewModel.getValue();
    }

    public final void ensureComponentContext() {
        // The body runs only once, so later calls keep the first wrapped context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new h_2(context, this);
            hasParentContext = J2.b_2.r(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and no parent context was recorded.
        // Otherwise it returns the wrapped context, creating it if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public NextThreadSearchFragment() {
        // Supplier 9 is wrapped by supplier 10 and then passed with LazyThreadSafetyMode.NONE to
        // build a single Lazy. The store producer, the factory producer and the extras producer
        // all share that Lazy, in that argument order.
        Function0 function0 = new FragmentSupplier(9, this);
        function0 = new FragmentSupplier(10, function0);
        final Lazy lazy = N5.a_2.c(LazyThreadSafetyMode.NONE, function0);
        StateSelector storeProducer = new StateSelector(lazy, 10);
        viewModel = new ViewModelLazy((KClass) Reflection.getOrCreateKotlinClass(ThreadActionViewModel.class), (Function0) storeProducer,
                (Function0) (new ViewModelStoreSupplier(this, lazy, 6)), (Function0) (new StateSelector(lazy, 11)));
    }
}
