/*
 * Shows a vertical list of threads in a RecyclerView, fed by a RealmViewModel scoped through this
 * fragment and by the activity-scoped ThreadNavigationViewModel. onCreate builds a ThreadAdapter
 * over the RealmViewModel's realm and the current thread setting. onViewCreated wires up the list
 * and starts four ThreadScreenObserver collectors, on the realm state, the thread setting,
 * navigation events and gesture events. Attachment, component access and the wrapped context
 * follow the same pattern as BoardFragment, with the component cast once to InjectableComponent.
 */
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

import app.binding.flow.AppUtilKt;
import app.board.mapping.SuspendFlowWrapper;
import app.dispatch.ActionDispatcher2;
import app.provider.Supplier;
import app.shared.CompositeHandler;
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

public final class ThreadFragment2 extends BaseFragment implements Supplier {
    /**
     * Non-null only between H and onDestroyView; every access asserts non-null.
     */
    public DirectionPanel binding;
    /**
     * Created once by inject() and returned by getContext afterwards.
     */
    public HiltContextWrapper injectContext;
    public boolean contextChecked = false;
    /**
     * Volatile, for the double-checked creation in get().
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Limits the component cast to a single run across both onAttach overloads.
     */
    public boolean injected = false;
    public boolean handled;

    public final ViewModelLazy sharedViewModel;
    /**
     * Scoped by the owner lazily derived from ThreadScreenAccessor mode 3; its first getValue
     * happens in onCreate.
     */
    public final ViewModelLazy threadListViewModel;
    /**
     * Created in onCreate and reused by every view; onViewCreated throws the
     * uninitialized-property error if it is missing.
     */
    public ThreadAdapter threadAdapter;

    public ThreadFragment2() {
        // The owner is computed at most once, without locking (LazyThreadSafetyMode.NONE).
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new FragmentSupplier(2, new ThreadScreenAccessor(this, 3)));
        this.threadListViewModel =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(RealmViewModel.class),
                        new StateSelector(ownerLazy, 2),
                        new ViewModelStoreSupplier(this, ownerLazy, 2),
                        new StateSelector(ownerLazy, 3));
        ThreadScreenAccessor storeProducer = new ThreadScreenAccessor(this, 0);
        ThreadScreenAccessor extrasProducer = new ThreadScreenAccessor(this, 1);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ThreadNavigationViewModel.class);
        ThreadScreenAccessor factoryProducer = new ThreadScreenAccessor(this, 2);
        // The producers go in as store, factory and extras, the same arrangement BoardFragment
        // uses with StoreProvider modes 0, 2 and 1.
        this.sharedViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.injectContext;
        // A second attach must be to the same activity the existing wrapper already wraps.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.unwrap(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Only the first attach performs the cast. A wrong type fails with ClassCastException, and
        // a null component fails with NullPointerException from getClass.
        if (!this.injected) {
            this.injected = true;
            ((InjectableComponent) get()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the same-activity check.
        inject();
        if (!this.injected) {
            this.injected = true;
            ((InjectableComponent) get()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading threadListViewModel here creates the RealmViewModel during onCreate; its realm
        // reaches the adapter wrapped in a CompositeHandler.
        ThreadAdapter threadAdapter2 = new ThreadAdapter(requireContext(),
                new CompositeHandler(((RealmViewModel) this.threadListViewModel.getValue()).realm),
                getSharedViewModel().currentThreadSetting());
        threadAdapter2.listener = new ActionDispatcher(11, this);
        this.threadAdapter = threadAdapter2;
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DirectionPanel inflate = DirectionPanel.inflate(inflater, viewGroup);
        this.binding = inflate;
        ConstraintLayout root = (ConstraintLayout) inflate.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only binding is released; this class adds no item touch listener, so there is none to
        // remove.
        this.binding = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a HiltContextWrapper built around the inflater and
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DirectionPanel directionPanel = this.binding;
        Intrinsics.checkNotNull(directionPanel);
        RecyclerView recyclerView = (RecyclerView) directionPanel.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        // Orientation 1 is vertical and the list is not reversed; the divider below uses the same
        // orientation.
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        Object attrs = ItemDividerDecoration.ATTRS;
        DirectionPanel directionPanel2 = this.binding;
        Intrinsics.checkNotNull(directionPanel2);
        Context context = ((RecyclerView) directionPanel2.recyclerView).getContext();
        recyclerView.addItemDecoration(new ItemDividerDecoration(context, 1));
        // With no item animator, state updates redraw rows without change animations.
        recyclerView.setItemAnimator(null);
        ThreadAdapter threadAdapter2 = this.threadAdapter;
        if (threadAdapter2 != null) {
            recyclerView.setAdapter(threadAdapter2);
            DirectionPanel directionPanel3 = this.binding;
            Intrinsics.checkNotNull(directionPanel3);
            ((TextView) directionPanel3.emptyText).setText(getString(2131951782, getString(2131952206)));
            app.flow.coroutines.U_2 stateFlow = ((RealmViewModel) this.threadListViewModel.getValue()).state;
            SuspendFlowWrapper suspendFlowWrapper = new SuspendFlowWrapper(stateFlow, 16);
            // Mode 0 handles the realm state after it passes through SuspendFlowWrapper.
            AppUtilKt.collectWithLifecycle(suspendFlowWrapper, getViewLifecycleOwner(), new ThreadScreenObserver(this, 0));
            ThreadNavigationViewModel sharedViewModel = getSharedViewModel();
            // Mode 1 handles changes to the thread setting.
            AppUtilKt.collectWithLifecycle(sharedViewModel.settingState, getViewLifecycleOwner(), new ThreadScreenObserver(this, 1));
            app.flow.coroutines.U_2 stateFlow2 = getSharedViewModel().events;
            SuspendFlowWrapper suspendFlowWrapper2 = new SuspendFlowWrapper(stateFlow2, 27);
            // Mode 2 handles navigation events and mode 3 below handles gestures; all four are
            // bound to the view lifecycle owner, so a recreated view starts fresh collectors.
            AppUtilKt.collectWithLifecycle(suspendFlowWrapper2, getViewLifecycleOwner(), new ThreadScreenObserver(this, 2));
            app.flow.coroutines.U_2 stateFlow3 = getSharedViewModel().gestureEvents;
            SuspendFlowWrapper suspendFlowWrapper3 = new SuspendFlowWrapper(stateFlow3, 28);
            AppUtilKt.collectWithLifecycle(suspendFlowWrapper3, getViewLifecycleOwner(), new ThreadScreenObserver(this, 3));
            AppUtilKt.addBackCallback(this, new ActionDispatcher2(23, this));
            return;
        }
        // Reached only when onCreate did not run before the view was created; the trailing throw
        // null is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("threadAdapter");
        throw null;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the unlocked test covers the common case, and the locked test
        // ensures only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    /** The activity's view model, under the name the item listeners call it by. */
    public final ThreadNavigationViewModel getNavigator() {
        return getSharedViewModel();
    }

    public final ThreadNavigationViewModel getSharedViewModel() {
        // The first call resolves against the host activity, so the fragment must already be
        // attached.
        return (ThreadNavigationViewModel) this.sharedViewModel.getValue();
    }

    public final void inject() {
        // Runs once per instance, so the wrapper keeps the first base context it sees.
        if (this.injectContext == null) {
            Context context = super.getContext();
            this.injectContext = new HiltContextWrapper(context, this);
            this.contextChecked = ColorRes.hasHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, when there is no base context and contextChecked is false.
        // Once contextChecked is true, the existing wrapper is returned even without a base
        // context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        inject();
        return this.injectContext;
    }
}
