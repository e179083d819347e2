/*
 * Sets up a board search screen. onCreate inflates a layout and requires five child views before
 * it makes the toolbar the action bar. It then shows the "title" extra and passes the "boardURL"
 * and "title" extras as arguments to the navigation controller. The view model's state flow is
 * collected with this activity as lifecycle owner, and a callback holding the binding receives it.
 * Overlay gestures and menu items go to helper objects built with this activity. The constructor
 * creates the lazy navigation controller and view model before onCreate runs. injectOnce fills the
 * repository field on its first call only.
 */
package jp.quavomex.ui.nextthreadsearch;

import views.ActivityBinding;

import app.menu.ActivityRunnable;
import app.menu.DispatchingUiCallback;
import app.menu.MenuHandler;

import app.board.mapping.SuspendFlowWrapper;

import app.binding.flow.AppUtilKt;

import app.navigation.NavigationHistory;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

import app.shared.l_2;

import app.telemetry.CallbackDispatcher;

import app.ui.ThemedActivity;

import app.flow.coroutines.V_2;

import app.navigation2.ViewModelComponent;

import action.ActionComponent;
import app.thread.action.ActivityValueSupplier;
import action.SearchCompanion;
import app.thread.action.SearchViewModel;

import w0.D_2;

import app.dranetra.HtmlEntityDecoder;

public final class NextThreadSearchActivity extends ThemedActivity {

    public static final SearchCompanion Companion = new SearchCompanion();

    /**
     * Created in the constructor. Its value is read only near the end of onCreate, when arguments
     * are handed to it.
     */
    public final l_2 navController;
    /**
     * Resolved lazily for SearchViewModel and first read in onCreate for its state flow.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set by injectOnce from the component's client provider. It is null until then.
     */
    public NavigationHistory repository;

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish, so closing this screen passes these two resources as the enter
        // and exit transitions.
        overridePendingTransition(2130772004, 2130772007);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layoutView = getLayoutInflater().inflate(2131558435, null, false);
        // Tracks the view that is looked up, for the error message when it is missing.
        int missingId = 2131362005;
        // The required views are looked up in order, and missingId moves ahead before each lookup.
        // If any lookup gives null, control falls through to the throw below, which names that ID.
        // The app bar and fragment container are only checked for presence and are not kept.
        if ((AppBarLayout) N1.a_2.P(layoutView, 2131362005) != null) {
            missingId = 2131362091;
            DirectionGestureOverlayView gestureOverlay = (DirectionGestureOverlayView) N1.a_2.P(layoutView, 2131362091);
            if (gestureOverlay != null) {
                missingId = 2131362371;
                if ((FragmentContainerView) N1.a_2.P(layoutView, 2131362371) != null) {
                    missingId = 2131362695;
                    MaterialToolbar toolbar = (MaterialToolbar) N1.a_2.P(layoutView, 2131362695);
                    if (toolbar != null) {
                        missingId = 2131362696;
                        TextView boardName = (TextView) N1.a_2.P(layoutView, 2131362696);
                        if (boardName != null) {
                            CoordinatorLayout root = (CoordinatorLayout) layoutView;
                            // The binding keeps the root, the overlay, the toolbar and the title
                            // text view.
                            ActivityBinding binding = new ActivityBinding(root, gestureOverlay, toolbar, boardName);
                            setContentView(root);
                            // getSupportActionBar returns the toolbar set here, so the up arrow
                            // can only be enabled after this call.
                            setSupportActionBar(toolbar);
                            ActionBar supportActionBar = getSupportActionBar();
                            if (supportActionBar != null) {
                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                            }
                            Object decoder = HtmlEntityDecoder.INSTANCE;
                            String title = getIntent().getStringExtra("title");
                            // A missing title extra is shown as an empty string here, but the same
                            // extra is required further down.
                            boardName.setText(HtmlEntityDecoder.decode(title == null ? "" : title));
                            gestureOverlay.setGestureCompleteListener(new CallbackDispatcher(20, this));
                            // Reading the view model's value creates it if needed. Its state flow
                            // is wrapped and collected with this activity as owner, and each value
                            // goes to a callback that holds the binding.
                            V_2 stateFlow = ((SearchViewModel) viewModel.getValue()).state;
                            AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(stateFlow, 16), this, new DispatchingUiCallback(25, binding));
                            addMenuProvider(new MenuHandler(17, this));
                            String boardUrl = getIntent().getStringExtra("boardURL");
                            // Both extras are required at this point. A missing one throws
                            // IllegalStateException after the content view and listeners are
                            // already set.
                            if (boardUrl == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            String threadTitle = getIntent().getStringExtra("title");
                            if (threadTitle == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // The two extras are copied under the same keys into a bundle, which
                            // is handed with a resource ID to the controller wrapped around the
                            // lazy navigation controller.
                            D_2 controller = D_2.of(navController.getValue());
                            Bundle args = new Bundle();
                            args.putString("boardURL", boardUrl);
                            args.putString("title", threadTitle);
                            controller.f(2131755026, args);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last ID tried into
        // its resource name for the message.
        String resourceId = layoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returns the result of navigateUp on the object obtained for this activity.
        return N1.a_2.Q(this).navigateUp();
    }

    @Override
    public final void injectOnce() {
        // The injected7 flag turns repeated calls into no-ops, so the repository is fetched only
        // once.
        if (this.injected7) {
            return;
        }
        this.injected7 = true;
        // The component is cast through ActionComponent to ViewModelComponent, and the repository
        // comes from its module's client provider.
        this.repository = (NavigationHistory) ((ViewModelComponent) (ActionComponent) generatedComponent()).module.clientProvider.get();
    }

    public NextThreadSearchActivity() {
        // Registered in the constructor so it is in place before the activity receives a context.
        addOnContextAvailableListener(new ActivityRunnable(this, 15));

        navController = AppUtilKt.lazyNavController(this);

        ActivityValueSupplier factory = new ActivityValueSupplier(this, 0);
        // ViewModelLazy takes store, factory and extras producers in that order. Supplier 1 gives
        // the store, supplier 0 the factory and supplier 2 the extras, all built from this
        // activity.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ActivityValueSupplier(this, 1), factory, new ActivityValueSupplier(this, 2));
    }

    /**
     * Guard for injectOnce. It stays false until the first call.
     */
    public boolean injected7 = false;
}
