package app.thread3;

import android.view.MenuItem;

import app.flow.coroutines.FlowCollector;
import app.gesture.ui.GestureSetting;
import app.ui.views.ViewModelLazy;

import kotlin.Unit;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.ui.home.HomeActivity;

/**
 * One collector type serves three HomeActivity flows, chosen by index: 0 the toggle state, 1 the
 * progress, and any other value the gesture setting.
 */
public final class HomeStateObserver implements FlowCollector {
    public final int index;
    public final HomeActivity activity;

    public HomeStateObserver(HomeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (index) {
            case 0:
                {
                    boolean enabled = (Boolean) value;
                    HomeActivity homeActivity = this.activity;
                    MenuItem menuItem = homeActivity.toggleMenuItem;
                    // Before the menu item exists the value is dropped, and the progress bar
                    // visibility is not updated either.
                    if (menuItem != null) {
                        menuItem.setIcon(enabled ? 2131230912 : 2131230904);
                        menuItem.setChecked(enabled);
                        ViewModelLazy viewBinding = homeActivity.binding;
                        // Emitting before the binding is assigned fails with an
                        // uninitialized-property exception.
                        if (viewBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearProgressIndicator) viewBinding.progressIndicator).setVisibility(enabled ? 0 : 8);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ProgressState progressState = (ProgressState) value;
                    HomeActivity homeActivity = this.activity;
                    ViewModelLazy viewBinding = homeActivity.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearProgressIndicator) viewBinding.progressIndicator).setMax(progressState.max);
                    ViewModelLazy currentBinding = homeActivity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearProgressIndicator) currentBinding.progressIndicator).setProgress(progressState.progress);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GestureSetting setting = (GestureSetting) value;
                    ViewModelLazy viewBinding = this.activity.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DirectionGestureOverlayView) viewBinding.gestureOverlay).setSetting(setting);
                    return Unit.INSTANCE;
                }
        }
    }
}
