package jp.quavomex.ui.thread.dialog.responselist;

import I0.u_2;

import J3.f_2;
import J3.h_2;

import L3.b_2;

import O6.l_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.flow.AppUtilKt;
import app.binding.flow.Theme;

import app.board.data.PrefsListener;

import app.board.mapping.SuspendFlowWrapper;

import app.navigation2.ActivityComponent;

import app.dispatch.ActionDispatcher;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LifecycleDispatcher;

import app.eventstore.DispatchingCallback;

import app.helper.ResultHelper;

import app.menu.ActionClickListener;
import app.menu.DispatchingUiCallback;
import app.menu.LazyValueLambda;
import app.menu.ProviderLambda;
import app.menu.StoreLambda;

import app.navigation.NavigationHistory;
import app.navigation.ResponseListDialogLoader;

import app.responselist.PopupPositionListener;
import app.responselist.PopupRuleKt;
import app.responselist.ResponseListSubscriber;
import app.response.PelriNor;
import app.responselist.ResponseListDialogFragmentArgs;
import app.responselist.ResponseListDialogFragmentComponent;
import app.responselist.ResponseListDialogSource;
import app.responselist.ResponseListEventHandler;
import app.thread.ui.ResponseListViewModel;

import app.thread.ui.FragmentArgumentsProvider;
import app.thread.ui.ResDisplayConfig;
import app.thread.ui.ResponseAdapter;
import app.thread.ui.ResponseDisplayMode;
import app.thread.ui.NgFilter;
import app.thread.ui.NgFilterByNumber;
import app.thread.ui.NgFilterMode;
import app.thread.ui.ThreadViewModel;

import app.ui.action.DirectionPanel;

import b6.d_2;
import b6.i;
import b6.p_2;

import c1.G_2;

import com.google.android.gms.internal.measurement.c_2;

import java.util.List;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

import m0.r_2;
import m0.s_2;
import m0.z_2;

import m6.x_2;

import app.flow.coroutines.V_2;
import app.flow.coroutines.k0_2;

import r0.b0;

public final class ResponseListDialogFragment extends r_2 implements b_2 {
    /**
     * Wrapped context that ensureContext builds once around the base context, and that m returns
     * in place of the base context.
     */
    public h_2 componentContext;
    /**
     * Volatile so that a manager published inside d()'s lock is seen by threads that skip the lock
     * on the first null check.
     */
    public volatile f_2 componentManager;
    public DirectionPanel binding;
    public ResponseAdapter responseAdapter;
    public ResponseListSubscriber loadSubscriber;
    public NavigationHistory navigationManager;
    public PrefsListener responseSettingRepository;
    /**
     * Set from J2.b_2.r on the base context; while it is false, m returns null whenever the base
     * context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Both D and E call inject, so this flag limits the provider lookups to the first call.
     */
    public boolean injected = false;
    public final c_2 argsLazy = new c_2(p_2.a(ResponseListDialogFragmentArgs.class), 16, new FragmentArgumentsProvider(13, this));
    public final ResultHelper resultHelper = new ResultHelper(0);
    public final A4.b_2 dialogViewModelLazy;
    public final A4.b_2 settingsViewModelLazy;
    public final s_2 permissionLauncher;

    /**
     * The dialog view model's store and extras producers share the one ownerLazy, so both read the
     * same owner; the settings view model instead gets ResponseListDialogSource variants 0 and 1
     * plus an ActionDispatcher.
     */
    public ResponseListDialogFragment() {
        ResponseListDialogSource ownerSource = new ResponseListDialogSource(this, 2);
        ProviderLambda ownerProducer = new ProviderLambda(22, ownerSource);
        N5.e_2 ownerLazy = N5.a_2.c(N5.f_2.NONE, ownerProducer);
        // This is app.responselist.ThreadViewModel, a different class from the imported
        // app.thread.ui.ThreadViewModel used for the settings view model.
        d_2 dialogViewModelClass = p_2.a(app.responselist.ThreadViewModel.class);
        LazyValueLambda storeProducer = new LazyValueLambda(ownerLazy, 22);
        LazyValueLambda extrasProducer = new LazyValueLambda(ownerLazy, 23);
        StoreLambda factoryProducer = new StoreLambda(this, 9, ownerLazy);
        dialogViewModelLazy = new A4.b_2(dialogViewModelClass, storeProducer, factoryProducer, extrasProducer);
        ActionDispatcher settingsFactoryProducer = new ActionDispatcher(5, this);
        d_2 settingsViewModelClass = p_2.a(ThreadViewModel.class);
        ResponseListDialogSource settingsStoreProducer = new ResponseListDialogSource(this, 0);
        ResponseListDialogSource settingsExtrasProducer = new ResponseListDialogSource(this, 1);
        settingsViewModelLazy = new A4.b_2(settingsViewModelClass, settingsStoreProducer, settingsFactoryProducer, settingsExtrasProducer);
        permissionLauncher = V(new f.a_2(3), new CallbackDispatcher(23, this));
    }

    /** isSingleFragment, under the name the popup position listener calls it by: the first dialog's anchor is absolute. */
    public static final boolean isAnchorAbsolute(ResponseListDialogFragment fragment) {
        return isSingleFragment(fragment);
    }

    // Returns false when more than one response list dialog is attached.
    public static final boolean isSingleFragment(ResponseListDialogFragment fragment) {
        // count only ever moves from 0 to 1, and a second match returns at once. Example: children
        // [dialog A, other fragment, dialog B] set count at A, skip the other and return false at
        // B; zero or one dialog gives true.
        int count = 0;
        for (androidx.fragment.app.Fragment child : fragment.p().getFragments()) {
            if (child instanceof ResponseListDialogFragment) {
                if (count != 0) {
                    return false;
                }
                count = 1;
            }
        }
        return true;
    }

    @Override
    public final void D(Activity activity) {
        S_3 = true;
        h_2 context = componentContext;
        // The condition holds when no wrapped context exists yet or when the existing one wraps
        // this same activity; a later call with another activity fails it.
        G_2.f(context == null || f_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void E(Context context) {
        super.E(context);
        ensureContext();
        inject();
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        Object companion = ResponseAdapter.Companion;
        Context context = Y();
        // Filled by inject; if that has not run, the field is null and the method ends in throw
        // null after i.i.
        PrefsListener prefsListener = responseSettingRepository;
        if (prefsListener == null) {
            i.i("responseSettingRepository");
            throw null;
        }
        ResDisplayConfig resDisplayConfig = (ResDisplayConfig) ((k0_2) prefsListener.settingsFlow).i();
        ResponseListEventHandler eventHandler = new ResponseListEventHandler(this, 0);
        ResponseAdapter adapter = new ResponseAdapter(context, resDisplayConfig, eventHandler);
        // A null defaultName becomes an empty name, and the adapter is refreshed only when its
        // name actually changes.
        String threadName = getArgs().defaultName;
        if (threadName == null) {
            threadName = "";
        }
        if (!i.a(adapter.threadName, threadName)) {
            adapter.threadName = threadName;
            adapter.notifyDataSetChanged();
        }
        adapter.displayMode = ResponseDisplayMode.Tree;
        ResponseListDialogType responseListDialogType = getArgs().type;
        ResponseListDialogFragmentArgs args = getArgs();
        int ordinal = responseListDialogType.ordinal();
        // Default stays for WRITING (ordinal 2), for ANCHOR (ordinal 3) or for a null number.
        // Example: REPLY (ordinal 1) with response number 12 gets NgFilterByNumber(12).
        NgFilter responseFilter = NgFilterMode.Default;
        // Filter by the response number except for WRITING and ANCHOR lists.
        if (ordinal != 2 && ordinal != 3) {
            ResponseNumber responseNumber = args.responseNumber;
            if (responseNumber != null) {
                int number = responseNumber.value;
                responseFilter = new NgFilterByNumber(number);
            }
        }
        adapter.setNgFilter(responseFilter);
        responseAdapter = adapter;
    }

    @Override
    public final void I() {
        super.I();
        binding = null;
        // loadSubscriber is only created in j0, so it is null when no dialog was built, and the
        // check skips dispose.
        if (loadSubscriber != null) loadSubscriber.dispose();
    }

    @Override
    public final LayoutInflater K(Bundle bundle) {
        LayoutInflater inflater = super.K(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one keeps two racing threads from each creating an f_2.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final r0.k0_2 e() {
        return I3.e_2.fromFragment(this, super.e());
    }

    @Override
    public final Dialog j0() {
        // Inflated with no parent; the root is cast to DirectionGestureOverlayView and must
        // contain the RecyclerView, or the NullPointerException names the missing resource.
        View view = W().getLayoutInflater().inflate(2131558492, null, false);
        DirectionGestureOverlayView directionGestureOverlayView = (DirectionGestureOverlayView) view;
        RecyclerView recyclerView = (RecyclerView) N1.a_2.P(view, 2131362492);
        if (recyclerView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362492));
            throw new NullPointerException(message);
        }
        // The overlay fills both the first and the second slot, and setContentView below reads it
        // back from second.
        DirectionPanel directionPanel = new DirectionPanel(directionGestureOverlayView, directionGestureOverlayView, recyclerView, 5);
        directionGestureOverlayView.setOnClickListener(new ActionClickListener(5, this));
        directionGestureOverlayView.setGestureCompleteListener(new DispatchingCallback(directionPanel, 2, this));
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        recyclerView.addItemDecoration(new u_2(Y(), 1));
        recyclerView.setHasFixedSize(true);
        // Non-Light themes get padding of twice the display density, truncated to whole pixels,
        // plus a background drawable. Example: density 2.75 gives 5.5, cast to 5 px on each side.
        if (getDialogViewModel().preferences.getTheme() != Theme.Light) {
            int displayDensity = (int) (recyclerView.getResources().getDisplayMetrics().density * 2);
            recyclerView.setPadding(displayDensity, displayDensity, displayDensity, displayDensity);
            recyclerView.setBackground(Y().getDrawable(2131230955));
        }
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupPositionListener(recyclerView, this, directionPanel));
        ResponseAdapter adapter = responseAdapter;
        if (adapter == null) {
            i.i("responseAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        binding = directionPanel;
        // Nothing subscribed the popup's stream: its thread tree (NG applied), cut to what this popup shows, fills the list.
        app.responselist.ThreadViewModel model = getDialogViewModel();
        loadSubscriber = new ResponseListSubscriber(this);
        model.createStream(model.loadThread(getArgs().threadURL), getArgs().threadURL.toThreadID())
                .map(tree -> ((PelriNor) tree).filter(PopupRuleKt.popupRule(getArgs())).build()).observeOn(O3.b_2.a()).subscribe(loadSubscriber);
        d0.a(new LifecycleDispatcher(7, this));
        V_2 stateFlow = getDialogViewModel().stateFlow;
        // State changes are collected with this fragment as lifecycle owner, through
        // SuspendFlowWrapper variant 16.
        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(stateFlow, 16), this, new DispatchingUiCallback(9, this));
        ResponseListEventHandler loadHandler = new ResponseListEventHandler(this, 1);
        x_2.o(b0.d(this), null, null, new ResponseListDialogLoader(this, loadHandler, null), 3);
        Context context = Y();
        Dialog dialog = new Dialog(context);
        DirectionPanel currentBinding = binding;
        i.b(currentBinding);
        dialog.setContentView((DirectionGestureOverlayView) currentBinding.second);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            // Height is the parent rect's height minus a dimension resource, and y is the parent's
            // top minus the status bar height. Example: top 300, bottom 1800, a 56 px dimension
            // and a 72 px status bar give height 1444 and y 228.
            attributes.height = getArgs().parentRect.height() - q().getDimensionPixelSize(2131165269);
            attributes.gravity = 48;
            attributes.y = getArgs().parentRect.top - getStatusBarHeight();
            window.setAttributes(attributes);
        }
        return dialog;
    }

    @Override
    public final Context m() {
        // Returns null only when the base context is null and the fix flag is false; in every
        // other case it returns the wrapped context, building it first if needed.
        if (super.m() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final ResponseListDialogFragmentArgs getArgs() {
        return (ResponseListDialogFragmentArgs) argsLazy.getValue();
    }

    public final NavigationHistory getNavigationManager() {
        NavigationHistory navigationHistory = navigationManager;
        if (navigationHistory == null) {
            i.i("navigationManager");
            throw null;
        }
        return navigationHistory;
    }

    /** getNavigationManager, under the name the event handler calls it by. */
    public final NavigationHistory getNavigationHistory() {
        return getNavigationManager();
    }

    // Top of the visible display frame, i.e. the status bar height.
    public final int getStatusBarHeight() {
        Rect rect = new Rect();
        W().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public final app.responselist.ThreadViewModel getDialogViewModel() {
        return (app.responselist.ThreadViewModel) dialogViewModelLazy.getValue();
    }

    /** getDialogViewModel, under the name the event handler calls it by. */
    public final app.responselist.ThreadViewModel getViewModel() {
        return getDialogViewModel();
    }

    public final void ensureContext() {
        // Runs its body only once; the fix flag is read from the same base context that gets
        // wrapped.
        if (componentContext == null) {
            Context context = super.m();
            componentContext = new h_2(context, this);
            disableGetContextFix = J2.b_2.r(super.m());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // The component from d() is cast through ResponseListDialogFragmentComponent to
            // ActivityComponent. The navigation history comes from the module's client provider,
            // and the settings source comes from the parent's map provider.
            ActivityComponent component = (ActivityComponent) (ResponseListDialogFragmentComponent) d();
            navigationManager = (NavigationHistory) component.module.clientProvider.get();
            responseSettingRepository = (PrefsListener) component.parent.mapProvider.get();
        }
    }
}
