/*
 * One flow collector class serves three HomeActivity streams, chosen by the index given at
 * construction. Index 0 takes a Boolean that sets the refresh menu item's icon and checked state
 * and shows or hides the progress bar. Index 1 takes a ProgressState and copies its max and
 * progress to that bar. Any other index passes a GestureSetting to the gesture overlay. Each
 * branch returns Unit without suspending.
 */
package app.thread3;

import android.view.MenuItem;

import app.flow.coroutines.FlowCollector;
import app.gesture.ui.GestureSetting;

import kotlin.Unit;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;
import jp.quavomex.ui.home.HomeActivity;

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
                    MenuItem menuItem = homeActivity.refreshItem;
                    // Until the menu item exists the whole emission is dropped, including the
                    // progress bar visibility change.
                    if (menuItem != null) {
                        menuItem.setIcon(enabled ? 2131230912 : 2131230904);
                        menuItem.setChecked(enabled);
                        A4.b_2 viewBinding = homeActivity.viewBinding;
                        if (viewBinding == null) {
                            // An unset binding throws UninitializedPropertyAccessException naming
                            // "binding"; the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearProgressIndicator) viewBinding.o).setVisibility(enabled ? 0 : 8);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ProgressState progressState = (ProgressState) value;
                    HomeActivity homeActivity = this.activity;
                    A4.b_2 viewBinding = homeActivity.viewBinding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearProgressIndicator) viewBinding.o).setMax(progressState.max);
                    A4.b_2 currentBinding = homeActivity.viewBinding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearProgressIndicator) currentBinding.o).setProgress(progressState.progress);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GestureSetting setting = (GestureSetting) value;
                    A4.b_2 viewBinding = this.activity.viewBinding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((DirectionGestureOverlayView) viewBinding.l).setSetting(setting);
                    return Unit.INSTANCE;
                }
        }
    }
}
