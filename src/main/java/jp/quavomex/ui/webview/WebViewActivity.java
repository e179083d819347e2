/*
 * Hosts a web page screen that takes a target Uri and a "pc" flag from the launching Intent.
 * onCreate reads both values, inflates and checks the layout, and wires up the toolbar, gesture
 * overlay, menu and view-model state collection. It then passes the same two values to
 * navController.f as "url" and "pc" arguments. The subtitle view first shows the URL and later
 * shows whatever setTitle receives, so binding must be assigned in onCreate before any setTitle
 * call. injectOnce fills navigationManager a single time from the activity component, and finish
 * adds custom transition animations.
 */
package jp.quavomex.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.flow.AppUtilKt;
import app.board.mapping.SuspendBranchLambda;
import app.board.mapping.SuspendFlowWrapper;
import app.menu.ActivityRunnable;
import app.menu.MenuHandler;
import app.navigation.NavigationHistory;
import app.navigation2.ViewModelComponent;
import app.responselist.MultiCallback;
import app.shared.CompositeHandler;
import app.shared.WebViewActivityBinding;
import app.ui.ThemedActivity;
import app.webview.WebViewAccessor;
import webview.WebViewArgs;
import webview.WebViewCompanion;
import webview.WebViewHiltComponent;
import app.webview.WebViewModel;

import A4.b_2;
import androidx.appcompat.app.ActionBar;
import b6.i;
import b6.p_2;
import compat.BBSArgs;
import app.flow.coroutines.V_2;
import w0.D_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

public final class WebViewActivity extends ThemedActivity {
    public static final WebViewCompanion Companion = new WebViewCompanion();
    /**
     * View-model holder built from the WebViewModel class and three WebViewAccessor instances;
     * onCreate reads it through getValue to reach stateFlow.
     */
    public final b_2 viewModel$delegate;
    public NavigationHistory navigationManager;
    /**
     * Guards injectOnce so that repeated calls leave navigationManager as first set.
     */
    public boolean injected16;
    public final CompositeHandler activityComponent;
    /**
     * Assigned only after every required view has been found in onCreate; setTitle depends on it
     * being non-null.
     */
    public WebViewActivityBinding binding;

    public WebViewActivity() {
        this.injected16 = false;
        k(new ActivityRunnable(this, 6));
        WebViewAccessor factoryProducer = new WebViewAccessor(this, 0);
        // The three accessors differ only by their mode argument 0, 1 and 2, and the mode 0 one is
        // passed in the factory position.
        this.viewModel$delegate = new b_2(p_2.a(WebViewModel.class), new WebViewAccessor(this, 1), factoryProducer, new WebViewAccessor(this, 2));
        this.activityComponent = AppUtilKt.wrap(this);
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish so that these two animation resources replace the default
        // transition for leaving this screen.
        overridePendingTransition(2130772004, 2130772007);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object urlExtra;
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        // From API 34 the Uri comes from BBSArgs.fromIntent. On older versions the "url"
        // parcelable is read and anything that is not a Uri is discarded, so a wrong type ends the
        // same way as an absent value.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            urlExtra = BBSArgs.fromIntent(intent);
        } else {
            urlExtra = intent.getParcelableExtra("url");
            if (!Uri.class.isInstance(urlExtra)) {
                urlExtra = null;
            }
        }
        // The screen has nothing to load without a Uri, so startup stops here with
        // IllegalStateException instead of failing later.
        if (urlExtra == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Uri uri = (Uri) urlExtra;
        // An absent "pc" extra means false; the value reaches both the state collector, through
        // args, and the navigation arguments.
        boolean pc = this.getIntent().getBooleanExtra("pc", false);
        final WebViewArgs args = new WebViewArgs(uri, pc);
        View root = this.getLayoutInflater().inflate(2131558445, null, false);
        // Starts as the first required view's id, so a missing AppBarLayout is reported by it.
        // Each deeper branch overwrites it with the id of the view that was absent, and only full
        // success returns before the throw below.
        int missingId = 2131362005;
        if ((AppBarLayout) N1.a_2.P(root, 2131362005) != null) {
            CoordinatorLayout layout = (CoordinatorLayout) root;
            DirectionGestureOverlayView overlay = (DirectionGestureOverlayView) N1.a_2.P(root, 2131362212);
            if (overlay != null) {
                if ((FragmentContainerView) N1.a_2.P(root, 2131362371) != null) {
                    MaterialToolbar toolbar = (MaterialToolbar) N1.a_2.P(root, 2131362695);
                    if (toolbar != null) {
                        TextView subtitleView = (TextView) N1.a_2.P(root, 2131362696);
                        if (subtitleView != null) {
                            WebViewActivityBinding binding = new WebViewActivityBinding();
                            binding.overlay = overlay;
                            binding.subtitleView = subtitleView;
                            this.setContentView(layout);
                            this.x(toolbar);
                            androidx.appcompat.app.ActionBar ab = this.o();
                            // The up arrow is enabled only when an action bar exists after the
                            // toolbar is handed to x.
                            if (ab != null) {
                                ab.setDisplayHomeAsUpEnabled(true);
                            }
                            // The URL stays visible here until setTitle replaces it.
                            subtitleView.setText(uri.toString());
                            overlay.setGestureCompleteListener(new MultiCallback(25, this));
                            this.binding = binding;
                            V_2 stateFlow = ((WebViewModel) this.viewModel$delegate.getValue()).stateFlow;
                            // The view model's state flow is collected tied to this activity's
                            // lifecycle, with args handed to the collector.
                            AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(stateFlow, 16), this, new SuspendBranchLambda(args, 4, this));
                            this.addMenuProvider(new MenuHandler(7, this));
                            D_2 navController = D_2.of(this.activityComponent.getValue());
                            // Start arguments for the navigation graph
                            Bundle navArgs = new Bundle();
                            // Uri is stored as a Parcelable under the same "url" key the intent
                            // used; a type that is neither Parcelable nor Serializable would throw
                            // UnsupportedOperationException instead.
                            if (Parcelable.class.isAssignableFrom(Uri.class)) {
                                navArgs.putParcelable("url", uri);
                            } else {
                                if (!Serializable.class.isAssignableFrom(Uri.class)) {
                                    String message = Uri.class.getName()
                                            .concat(" must implement Parcelable or Serializable or must be an Enum.");
                                    throw new UnsupportedOperationException(message);
                                }
                                navArgs.putSerializable("url", (Serializable) uri);
                            }
                            navArgs.putBoolean("pc", pc);
                            navController.f(2131755043, navArgs);
                            return;
                        }
                        missingId = 2131362696;
                    } else {
                        missingId = 2131362695;
                    }
                } else {
                    missingId = 2131362371;
                }
            } else {
                missingId = 2131362212;
            }
        }
        // Turns the numeric id into its resource name so the message names the view the layout
        // lacked.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        // The super call runs first, then the title replaces the URL in subtitleView. A null
        // binding, as before onCreate assigns it, never reaches setText.
        WebViewActivityBinding binding = this.binding;
        if (binding == null) {
            i.i("binding");
            throw null;
        }
        ((TextView) binding.subtitleView).setText(title);
    }

    @Override
    public final void injectOnce() {
        // The flag is set before the lookup, so injection runs at most once per instance.
        if (this.injected16) return;
        this.injected16 = true;
        this.navigationManager = (NavigationHistory) ((ViewModelComponent) (WebViewHiltComponent) this.d()).module.clientProvider.get();
    }

}
