/*
 * Hosts the response write form for one thread. onCreate resolves the thread URL from the intent
 * data, then from the saved state under "threadUrl", then from the intent extras under the same
 * key. An invalid URL shows a toast and finishes the activity. With a valid URL it binds the
 * layout, sets up the toolbar and gesture overlay, collects the state view model's flow and the
 * thread view model's title into the binding, adds the menu, and starts the navigation graph with
 * the thread URL and an optional reply number as arguments. Both view models are created lazily on
 * first use, and injectOnce fills navigationManager from the generated component.
 */
package jp.quavomex.ui.responsewriteform;

import app.ui.views.ViewModelLazy;

import dispatch.ResponseWriteFormArgs;
import app.dispatch.ActionDispatcher;
import app.dispatch.LambdaDispatcher;
import dispatch.WordActionsCompanion;
import app.dispatch.ActivitySupplier;
import app.dispatch.StateFlowViewModel;
import dispatch.ActivityGeneratedComponent;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ForwardingHolder;

import app.board.mapping.SuspendFlowWrapper;

import app.thread.ui.ThreadViewModel;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionSetKt;

import app.binding.flow.AppUtilKt;

import app.navigation.NavigationHistory;

import app.thread2.ThreadURLs;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.Serializable;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import app.shared.ResponseWriteFormBinding;

import app.ui.ThemedActivity;

import app.menu.ActivityRunnable;
import menu.FlowCollectorLambda;
import app.menu.MenuHandler;

import app.flow.coroutines.ReadOnlyStateFlow;

import r0.K_2;

import androidx.appcompat.app.ActionBar;

import util.CoroutineAwait;

import navigation.NavigationController;

import app.navigation2.ViewModelComponent;

public final class ResponseWriteFormActivity extends ThemedActivity {
    public static final WordActionsCompanion Companion = new WordActionsCompanion();
    /**
     * Set in onCreate only after the URL passes validation; the read further down throws if it was
     * never set.
     */
    public ThreadURL threadUrl;
    public NavigationHistory navigationManager;
    public boolean injected = false;
    /**
     * The state view model, read in onCreate for its state flow.
     */
    public final ViewModelLazy stateViewModelDelegate;
    /**
     * The thread view model, read in onCreate for its title LiveData.
     */
    public final ViewModelLazy formViewModelDelegate;

    public ResponseWriteFormActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available and before onCreate.
        addOnContextAvailableListener(new ActivityRunnable(this, 1));
        ActivitySupplier stateFactoryProducer = new ActivitySupplier(this, 0);
        stateViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StateFlowViewModel.class), new ActivitySupplier(this, 1), stateFactoryProducer, new ActivitySupplier(this, 2));
        ActionDispatcher formFactoryProducer = new ActionDispatcher(0, this);
        formViewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ThreadViewModel.class), new ActivitySupplier(this, 3), formFactoryProducer, new ActivitySupplier(this, 4));
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the given transition animations apply to this exit.
        overridePendingTransition(2130772004, 2130772007);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent data takes priority; the fallbacks below run only when it is null.
        String urlString = getIntent().getDataString();

        // Falls back to the saved state, then to the intent extras.
        if (urlString == null) {
            if (savedInstanceState != null) {
                urlString = savedInstanceState.getString("threadUrl");
            } else {
                urlString = null;
            }
            if (urlString == null) {
                BaseBundle extras = getIntent().getExtras();
                if (extras != null) {
                    urlString = extras.getString("threadUrl");
                } else {
                    urlString = null;
                }
                if (urlString == null) {
                    // Reached only when the intent data, the saved state and the intent extras all
                    // lack a URL.
                    throw new IllegalStateException("thread url is required.");
                }
            }
        }

        // Returns before any view setup, so an invalid URL leaves threadUrl unset and the content
        // view empty.
        if (!ThreadURLs.isValidThreadUrl(urlString)) {
            Toast.makeText(this, 2131951850, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        threadUrl = ThreadURLs.parseThreadURL(urlString);

        View view = getLayoutInflater().inflate(2131558439, null, false);
        // missingId is moved forward before each lookup, so after a failed lookup it still names
        // that view; if the toolbar lookup returns null, the message below names the toolbar's id.
        int missingId = 2131362005;
        // The app bar is only checked for presence and is not kept in the binding.
        if ((AppBarLayout) CoroutineAwait.findChildViewById(view, 2131362005) != null) {
            missingId = 2131362091;
            DirectionGestureOverlayView gestureOverlay = (DirectionGestureOverlayView) CoroutineAwait.findChildViewById(view, 2131362091);
            if (gestureOverlay != null) {
                missingId = 2131362695;
                MaterialToolbar toolbar = (MaterialToolbar) CoroutineAwait.findChildViewById(view, 2131362695);
                if (toolbar != null) {
                    missingId = 2131362696;
                    TextView titleView = (TextView) CoroutineAwait.findChildViewById(view, 2131362696);
                    if (titleView != null) {
                        CoordinatorLayout layout = (CoordinatorLayout) view;
                        ResponseWriteFormBinding binding = new ResponseWriteFormBinding(layout, gestureOverlay, toolbar, titleView);
                        setContentView(layout);

                        setSupportActionBar(toolbar);
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.setDisplayHomeAsUpEnabled(true);
                        }

                        GestureAction[] actions = {GestureAction.Back, GestureAction.Forward, GestureAction.GoToHome};
                        gestureOverlay.setGestureActions(GestureActionSetKt.createActionSet(actions));
                        // Gesture results go to a CallbackDispatcher bound to this activity.
                        gestureOverlay.setGestureCompleteListener(new CallbackDispatcher(1, this));

                        app.flow.coroutines.V_2 stateFlow = ((StateFlowViewModel) stateViewModelDelegate.getValue()).stateFlow;
                        // The state flow is collected against this activity's lifecycle and each
                        // value is applied to the binding.
                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(stateFlow, 16), this, new FlowCollectorLambda(2, binding));

                        K_2 title = ((ThreadViewModel) formViewModelDelegate.getValue()).titleLiveData;
                        LambdaDispatcher titleObserver = new LambdaDispatcher(0, binding);
                        // The title is observed with this activity as lifecycle owner, so updates
                        // stop once it is destroyed.
                        title.observe(this, new ForwardingHolder(titleObserver, 0));

                        addMenuProvider(new MenuHandler(2, this));

                        NavigationController navController = CoroutineAwait.findNavController(this);
                        // Missing extra defaults to 0; only positive values become a reply target,
                        // so replyTo=5 gives ResponseNumber(5), while 0 or a negative number gives
                        // null.
                        int replyTo = getIntent().getIntExtra("replyTo", 0);
                        ResponseNumber replyNumber;
                        if (replyTo > 0) {
                            replyNumber = new ResponseNumber(replyTo);
                        } else {
                            replyNumber = null;
                        }
                        ThreadURL url = threadUrl;
                        if (url == null) {
                            // Throws UninitializedPropertyAccessException if threadUrl was never
                            // set.
                            Intrinsics.throwUninitializedPropertyAccessException("threadURL");
                            throw null;
                        }
                        new ResponseWriteFormArgs(url, replyNumber);

                        // Start destination arguments
                        Bundle arguments = new Bundle();
                        // Each argument is stored as Parcelable if its class implements it,
                        // otherwise as Serializable, and a class that is neither throws
                        // UnsupportedOperationException.
                        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
                            arguments.putParcelable("threadURL", (Parcelable) url);
                        } else {
                            if (!Serializable.class.isAssignableFrom(ThreadURL.class)) {
                                String message = ThreadURL.class.getName()
                                        .concat(" must implement Parcelable or Serializable or must be an Enum.");
                                throw new UnsupportedOperationException(message);
                            }
                            arguments.putSerializable("threadURL", url);
                        }
                        if (Parcelable.class.isAssignableFrom(ResponseNumber.class)) {
                            // replyNumber may be null here, and the null is stored under the key.
                            arguments.putParcelable("replyNumber", (Parcelable) (Object) replyNumber);
                        } else {
                            if (!Serializable.class.isAssignableFrom(ResponseNumber.class)) {
                                String message = ResponseNumber.class.getName()
                                        .concat(" must implement Parcelable or Serializable or must be an Enum.");
                                throw new UnsupportedOperationException(message);
                            }
                            arguments.putSerializable("replyNumber", replyNumber);
                        }
                        // The graph is set with these arguments, and the keys "threadURL" and
                        // "replyNumber" are what the start destination reads.
                        navController.controller.setGraph(2131755032, arguments);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the required child views was not found in the inflated layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void injectOnce() {
        // Guarded so the navigation manager is fetched from the component only once per activity
        // instance.
        if (!injected) {
            injected = true;
            navigationManager = (NavigationHistory) ((ViewModelComponent) (ActivityGeneratedComponent) generatedComponent()).module.clientProvider.get();
        }
    }
}
