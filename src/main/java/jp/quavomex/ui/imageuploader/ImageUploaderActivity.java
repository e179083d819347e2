/*
 * Hosts the image uploader screen. onCreate inflates the layout and looks up the gesture overlay,
 * fragment container, toolbar and toolbar title in turn, and throws with the resource name of the
 * first one that is missing. It then passes the toolbar to x, sets its title and gives the overlay
 * a three-action gesture set. It streams UploadedImagesViewModel.uploadedImages into the binding
 * and hands the toolbar, the lazily obtained NavController and an app bar configuration to
 * I2.a_2.p. injectOnce fills appNavigator from the injector only once.
 */
package jp.quavomex.ui.imageuploader;

import A4.b_2;

import O5.u_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import b6.p_2;

import app.ui.ThemedActivity;

import bindings.ActivityImageUploaderBinding;

import app.menu.ActivityRunnable;
import app.menu.DispatchingUiCallback;

import com.google.android.material.appbar.MaterialToolbar;

import app.navigation2.ViewModelComponent;

import app.telemetry.CallbackDispatcher;

import app.board.mapping.SuspendFlowWrapper;
import flows.NavigateUpListenerAdapter;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionSet;
import app.gesture.ui.GestureActionSetKt;

import imageuploader.ActivityViewModelProducer;
import imageuploader.ImageUploaderActivityInjector;
import app.imageupload.ui.UploadedImagesViewModel;

import java.util.HashSet;
import java.util.Set;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

import listeners.NavigateUpFallback;

import app.navigation.NavigationHistory;

import app.flow.coroutines.V_2;

import app.binding.flow.AppUtilKt;

import app.shared.l_2;

import w0.D_2;

public final class ImageUploaderActivity extends ThemedActivity {

    public static final int $stable = 0;
    public NavigationHistory appNavigator;
    /**
     * Keeps injectOnce from repeating the provider lookup on later calls.
     */
    public boolean injected = false;
    public final l_2 navController;
    public final b_2 viewModel;

    public ImageUploaderActivity() {
        k(new ActivityRunnable(this, 14));
        navController = AppUtilKt.lazyNavController(this);
        ActivityViewModelProducer factoryProducer = new ActivityViewModelProducer(this, 0);
        // The arguments follow the fragments' order (class, store, factory and extras producers),
        // so ActivityViewModelProducer case 1 is the store, case 0 the factory and case 2 the
        // extras.
        viewModel = new b_2(p_2.a(UploadedImagesViewModel.class), new ActivityViewModelProducer(this, 1), factoryProducer, new ActivityViewModelProducer(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558434, null, false);
        CoordinatorLayout layout = (CoordinatorLayout) view;
        // missingId is updated before each lookup so that the failure path can name the view that
        // was not found.
        int missingId = 2131362212;
        DirectionGestureOverlayView gestureOverlay = (DirectionGestureOverlayView) N1.a_2.P(view, 2131362212);
        if (gestureOverlay != null) {
            missingId = 2131362371;
            if ((FragmentContainerView) N1.a_2.P(view, 2131362371) != null) {
                missingId = 2131362695;
                MaterialToolbar toolbar = (MaterialToolbar) N1.a_2.P(view, 2131362695);
                if (toolbar != null) {
                    missingId = 2131362696;
                    TextView toolbarTitle = (TextView) N1.a_2.P(view, 2131362696);
                    if (toolbarTitle != null) {
                        // The binding is built and the content view is set only once all four
                        // lookups have succeeded.
                        ActivityImageUploaderBinding binding = new ActivityImageUploaderBinding(layout, gestureOverlay, toolbar, toolbarTitle);
                        setContentView(layout);
                        x(toolbar);
                        toolbarTitle.setText(2131951844);
                        GestureActionSetKt companion = GestureActionSet.Companion;
                        GestureAction[] actions = {GestureAction.Forward, GestureAction.Back, GestureAction.GoToHome};
                        companion.getClass();
                        // Only Forward, Back and GoToHome go into the overlay's action set.
                        gestureOverlay.setGestureActions(GestureActionSetKt.createActionSet(actions));
                        // Completed gestures are routed through CallbackDispatcher case 18.
                        gestureOverlay.setGestureCompleteListener(new CallbackDispatcher(18, this));
                        V_2 images = ((UploadedImagesViewModel) viewModel.getValue()).uploadedImages;
                        // The flow is wrapped in SuspendFlowWrapper case 16 and collected for this
                        // activity's lifecycle. Each value goes to a callback that holds the
                        // binding rather than the activity.
                        AppUtilKt.collectWithLifecycle(new SuspendFlowWrapper(images, 16), this, new DispatchingUiCallback(21, binding));
                        NavigateUpFallback navigateUpFallback = new NavigateUpFallback(20, this);
                        Set topLevelDestinations = new HashSet<>();
                        // The top-level destinations are copied from u_2.l into a new set, so the
                        // configuration does not hold that collection itself.
                        topLevelDestinations.addAll(u_2.l);
                        NavigateUpListenerAdapter navigateUpListener = new NavigateUpListenerAdapter(navigateUpFallback, 1);
                        // The configuration takes the destination set, null, and the
                        // NavigateUpFallback case 20 wrapped in NavigateUpListenerAdapter.
                        A0.c_2 appBarConfiguration = new A0.c_2(topLevelDestinations, null, navigateUpListener, 0);
                        I2.a_2.p(toolbar, (androidx.navigation.NavController) navController.getValue(), appBarConfiguration);
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the toolbar is absent, the overlay
        // and container were found, missingId was last set to 2131362695, and that id's resource
        // name goes into the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The injector is cast through ViewModelComponent to reach module.clientProvider, and
            // the provided value is cast to NavigationHistory.
            appNavigator = (NavigationHistory) ((ViewModelComponent) (ImageUploaderActivityInjector) d()).module.clientProvider.get();
        }
    }
}
