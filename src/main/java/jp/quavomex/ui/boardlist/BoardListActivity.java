/*
 * Hosts the board list screen: a toolbar with a title view, sort and navigation buttons, a
 * progress bar, a gesture overlay and a navigation host, driven by BbsMenuViewModel and
 * BoardListViewModel2. The constructor registers a permission launcher and lazy holders for both
 * view models and the nav controller. onCreate inflates the layout and checks each required child
 * view. It then sets up the toolbar and gestures, starts lifecycle-bound collectors that push view
 * model state into the binding, and wires click, menu, destination and fragment result listeners.
 * On a first boot it opens the board selection dialog, asking for the notification permission
 * first on API 33 and above.
 */
package jp.quavomex.ui.boardlist;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.appcompat.app.ActionBar;

import app.binding.flow.AppUtilKt;
import apputil.FlowResultListenerAdapter;

import app.ui.ThemedActivity;

import app.board.fetch.BbsMenuViewModel;
import app.board.fetch.BbsSelectionDialogFragment;
import board.BoardListActivityComponent;
import app.board.fetch.BoardListActivityGetter;
import app.board.fetch.BoardListClickListener;
import app.board.fetch.BoardListActivityCompanion;
import app.board.fetch.BoardListDestinationListener;
import app.board.fetch.BoardListResultHandler;
import app.board.fetch.BoardListViewBinder;
import app.board.fetch.BoardListViewModel2;

import app.menu.ActivityRunnable;
import app.menu.MenuHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import compat.ColorRes;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.views.ActivityBinding;
import app.ui.views.ViewModelLazy;

import app.navigation2.ViewModelComponent;

import app.dispatch.ActionDispatcher2;

import app.eventstore.DispatchingCallback;

import app.flow.coroutines.V_2;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionSet;

import java.util.Collection;
import java.util.EnumSet;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.navigation.NavController;

import app.navigation.NavigationHistory;

import app.telemetry.CallbackDispatcher;

import app.shared.CompositeHandler;

import app.board.mapping.SuspendBranchLambda;
import app.board.mapping.SuspendFlowWrapper;

import views.CoroutineAwait;

public final class BoardListActivity extends ThemedActivity {
    public static final BoardListActivityCompanion Companion = new BoardListActivityCompanion();
    public TextView titleText;
    /**
     * Taken from the intent's first_boot extra, then forced to false when the activity is restored
     * from saved state, so the selection dialog only appears on a real first launch.
     */
    public boolean firstBoot;
    /**
     * Filled by injectOnce from the generated component's clientProvider.
     */
    public NavigationHistory navigationManager;
    public boolean injected = false;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called during initialization, before the activity is started. The result goes to the
     * CallbackDispatcher.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final ViewModelLazy boardViewModelLazy;
    public final ViewModelLazy listViewModelLazy;
    /**
     * Despite its name and type this holds the nav controller; getBinding casts its value to
     * NavController.
     */
    public final CompositeHandler bindingLazy;

    public BoardListActivity() {
        // Listeners added here run once the activity's context becomes available, which happens
        // inside super.onCreate.
        addOnContextAvailableListener(new ActivityRunnable(this, 10));
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        CallbackDispatcher callback = new CallbackDispatcher(16, this);
        this.permissionLauncher = registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) contract, callback);
        BoardListActivityGetter menuBlock = new BoardListActivityGetter(this, 0);
        // Each holder gets three getters bound to this activity, with index 0 and 3 passed in the
        // third slot. The view model is obtained through getValue, as the getters below do.
        this.boardViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BbsMenuViewModel.class), new BoardListActivityGetter(this, 1), menuBlock, new BoardListActivityGetter(this, 2));
        BoardListActivityGetter menuBlock2 = new BoardListActivityGetter(this, 3);
        this.listViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BoardListViewModel2.class), new BoardListActivityGetter(this, 4), menuBlock2, new BoardListActivityGetter(this, 5));
        // Lazy, so the nav controller is only looked up on first use, which happens in onCreate
        // after setContentView.
        this.bindingLazy = AppUtilKt.lazyNavController(this);
    }

    public final BoardListViewModel2 getListViewModel() {
        // Each call goes through the lazy holder, so collectors and click handlers share one view
        // model.
        return (BoardListViewModel2) this.listViewModelLazy.getValue();
    }

    /** The nav controller, under the name the toolbar actions read it by. */
    public final NavController getNavController() {
        return getBinding();
    }

    public final NavController getBinding() {
        // The first call resolves the lazy nav controller; onCreate calls it only after the layout
        // is set.
        return (NavController) this.bindingLazy.getValue();
    }

    public final BbsMenuViewModel getBoardViewModel() {
        return (BbsMenuViewModel) this.boardViewModelLazy.getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the chosen animation pair replaces the default exit
        // transition.
        overridePendingTransition(2130772004, 2130772007);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = this.getLayoutInflater().inflate(2131558430, null, false);
        // id always holds the resource ID of the view currently being looked up, so the single
        // throw at the end names whichever one was missing. For example, if the toolbar lookup
        // returns null, id still holds the toolbar's ID and the message names the toolbar.
        int id = 2131362005;
        // The AppBarLayout, ConstraintLayout and FragmentContainerView are only checked for
        // presence and are not kept in the binding.
        if ((AppBarLayout) CoroutineAwait.findChildViewById(viewInflate, 2131362005) != null) {
            id = 2131362035;
            LinearLayout bottommenulayout = (LinearLayout) CoroutineAwait.findChildViewById(viewInflate, 2131362035);
            if (bottommenulayout != null) {
                id = 2131362091;
                DirectionGestureOverlayView gestureoverlayview = (DirectionGestureOverlayView) CoroutineAwait.findChildViewById(viewInflate, 2131362091);
                if (gestureoverlayview != null) {
                    id = 2131362147;
                    MaterialButton gotoboardmenubutton = (MaterialButton) CoroutineAwait.findChildViewById(viewInflate, 2131362147);
                    if (gotoboardmenubutton != null) {
                        id = 2131362241;
                        LinearProgressIndicator indeterminatelinearprogressindicator = (LinearProgressIndicator) CoroutineAwait.findChildViewById(viewInflate, 2131362241);
                        if (indeterminatelinearprogressindicator != null) {
                            id = 2131362300;
                            if ((ConstraintLayout) CoroutineAwait.findChildViewById(viewInflate, 2131362300) != null) {
                                id = 2131362371;
                                if ((FragmentContainerView) CoroutineAwait.findChildViewById(viewInflate, 2131362371) != null) {
                                    id = 2131362484;
                                    MaterialButton sortdaysbutton = (MaterialButton) CoroutineAwait.findChildViewById(viewInflate, 2131362484);
                                    if (sortdaysbutton != null) {
                                        id = 2131362489;
                                        MaterialButton sortthreadcountbutton = (MaterialButton) CoroutineAwait.findChildViewById(viewInflate, 2131362489);
                                        if (sortthreadcountbutton != null) {
                                            id = 2131362695;
                                            MaterialToolbar toolbar = (MaterialToolbar) CoroutineAwait.findChildViewById(viewInflate, 2131362695);
                                            if (toolbar != null) {
                                                id = 2131362696;
                                                TextView toolbartitletextview = (TextView) CoroutineAwait.findChildViewById(viewInflate, 2131362696);
                                                if (toolbartitletextview != null) {
                                                    id = 2131362714;
                                                    MaterialButton upthreadlistbutton = (MaterialButton) CoroutineAwait.findChildViewById(viewInflate, 2131362714);
                                                    if (upthreadlistbutton != null) {
                                                        // The inflated root must be a CoordinatorLayout; it
                                                        // becomes both the content view and the binding's
                                                        // root.
                                                        CoordinatorLayout rootLayout = (CoordinatorLayout) viewInflate;
                                                        ActivityBinding activityBinding = new ActivityBinding(
                                                                rootLayout, bottommenulayout, gestureoverlayview, gotoboardmenubutton,
                                                                indeterminatelinearprogressindicator, sortdaysbutton, sortthreadcountbutton, toolbar,
                                                                toolbartitletextview, upthreadlistbutton);
                                                        this.setContentView(rootLayout);
                                                        // Extras can be null when the activity starts
                                                        // without any, in which case firstBoot keeps its
                                                        // default of false.
                                                        Bundle extras = this.getIntent().getExtras();
                                                        if (extras != null) {
                                                            this.firstBoot = extras.getBoolean("first_boot", false);
                                                        }
                                                        // Must come before getSupportActionBar, which would
                                                        // otherwise return null.
                                                        this.setSupportActionBar(toolbar);
                                                        ActionBar actionBar = this.getSupportActionBar();
                                                        if (actionBar != null) {
                                                            // Shows the up arrow; it stays off only if no action
                                                            // bar was set.
                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                        }
                                                        // Every gesture except going to a board, searching the next thread and deleting.
                                                        GestureActionSet.Companion.getClass();
                                                        EnumSet enumSet = EnumSet.allOf(GestureAction.class);
                                                        Intrinsics.checkNotNullExpressionValue(enumSet, "allOf(...)");
                                                        GestureAction[] gestureActionArr = {GestureAction.GoToBoard, GestureAction.SearchNextThread, GestureAction.Delete};
                                                        // Copied so the removals below change only the copy,
                                                        // leaving every GestureAction except the three
                                                        // listed.
                                                        EnumSet enumSetCopyOf = EnumSet.copyOf((Collection) enumSet);
                                                        for (GestureAction gestureAction : gestureActionArr) {
                                                            enumSetCopyOf.remove(gestureAction);
                                                        }
                                                        Intrinsics.checkNotNull(enumSetCopyOf);
                                                        gestureoverlayview.setGestureActions(new GestureActionSet(enumSetCopyOf));
                                                        // The listener receives the binding so a completed
                                                        // gesture can act on the screen's views.
                                                        gestureoverlayview.setGestureCompleteListener(new DispatchingCallback(this, 11, activityBinding));
                                                        // Must be assigned before setTitle runs, because
                                                        // setTitle throws while titleText is uninitialized.
                                                        this.titleText = toolbartitletextview;
                                                        V_2 title = this.getBoardViewModel().menuFlow;
                                                        // The menu flow is wrapped and collected for the
                                                        // activity's lifecycle, with each value passed to
                                                        // binder 2 and the binding.
                                                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(title, 16), this, new BoardListViewBinder(activityBinding, 2));
                                                        // A non-null bundle means recreation. This runs
                                                        // after the extras were read, so saved state always
                                                        // overrides the first_boot extra.
                                                        if (bundle != null) {
                                                            this.firstBoot = false;
                                                        }
                                                        // The index given to each BoardListClickListener
                                                        // selects that button's action: 0 sort by days, 1
                                                        // sort by thread count, 2 the up button, 3 the board
                                                        // menu button.
                                                        sortdaysbutton.setOnClickListener(new BoardListClickListener(this, 0));
                                                        sortthreadcountbutton.setOnClickListener(new BoardListClickListener(this, 1));
                                                        upthreadlistbutton.setOnClickListener(new BoardListClickListener(this, 2));
                                                        gotoboardmenubutton.setOnClickListener(new BoardListClickListener(this, 3));
                                                        // Three collectors bound to the activity's
                                                        // lifecycle, each feeding one binder variant (3, 0,
                                                        // 1) with the same binding.
                                                        AppUtilKt.collectWithLifecycle(this.getListViewModel().filterState, this, new BoardListViewBinder(activityBinding, 3));
                                                        AppUtilKt.collectWithLifecycle(this.getListViewModel().viewModeState, this, new BoardListViewBinder(activityBinding, 0));
                                                        AppUtilKt.collectWithLifecycle(this.getBoardViewModel().stateFlowReadOnly, this, new BoardListViewBinder(activityBinding, 1));
                                                        V_2 indeterminate = this.getBoardViewModel().pendingUrlFlow;
                                                        // The pending URL flow is collected into a lambda
                                                        // holding both this activity and the binding.
                                                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(indeterminate, 16), this, new SuspendBranchLambda(this, 13, activityBinding));
                                                        this.addMenuProvider(new MenuHandler(12, this));
                                                        ActionDispatcher2 dispatcher = new ActionDispatcher2(16, this);
                                                        o_3.a(dispatcher);
                                                        // This is the first getBinding call, so the nav
                                                        // controller is resolved here; the destination
                                                        // listener also holds the binding.
                                                        this.getBinding().addOnDestinationChangedListener(new BoardListDestinationListener(this, activityBinding));
                                                        BoardListResultHandler handler = new BoardListResultHandler(this, 0);
                                                        // Results sent under this key by the selection
                                                        // dialog go to handler 0. AndroidX delivers them
                                                        // only while this activity is at least started.
                                                        this.getSupportFragmentManager().setFragmentResultListener("BBSSelectionDialogFragmentResultKey", this,
                                                                new FlowResultListenerAdapter(0, handler));
                                                        if (this.firstBoot) {
                                                            // The POST_NOTIFICATIONS runtime permission only
                                                            // exists from API 33, so older devices go straight
                                                            // to the dialog.
                                                            if (Build.VERSION.SDK_INT >= 33) {
                                                                // 0 is PackageManager.PERMISSION_GRANTED, so an
                                                                // already granted permission skips the request.
                                                                if (ColorRes.checkSelfPermission(this,
                                                                        "android.permission.POST_NOTIFICATIONS") == 0) {
                                                                    new BbsSelectionDialogFragment().show(this.getSupportFragmentManager(), "BBSSelectionDialogFragment");
                                                                } else {
                                                                    // Here the dialog is not shown directly; the outcome
                                                                    // reaches the CallbackDispatcher registered in the
                                                                    // constructor.
                                                                    this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                                                                }
                                                            } else {
                                                                new BbsSelectionDialogFragment().show(this.getSupportFragmentManager(), "BBSSelectionDialogFragment");
                                                            }
                                                        }
                                                        // A result under the dialog request key goes to
                                                        // handler 1, shared with the board list update
                                                        // dialog's listener.
                                                        AppUtilKt.setResultListener(this, "cloudflare_dialog_request_key", new BoardListResultHandler(this, 1));
                                                        // Reached only when every required view was found;
                                                        // any null lookup falls through to the throw below.
                                                        return;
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
            }
        }

        // Uses the last value of id, which is the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView view = this.titleText;
        // titleText is only set in onCreate, so a call before that throws
        // UninitializedPropertyAccessException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        view.setText(title);
    }

    @Override
    public final void injectOnce() {
        // The flag makes the component lookup run once, however often injectOnce is called.
        if (!this.injected) {
            this.injected = true;
            this.navigationManager = (NavigationHistory) ((ViewModelComponent) (BoardListActivityComponent) this.generatedComponent())
                    .module.clientProvider.get();
        }
    }
}
