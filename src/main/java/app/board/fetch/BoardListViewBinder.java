/*
 * Collector that applies flow values to the board list activity's views, with the kind of value
 * chosen by index. Index 0 sets the view-mode button's icon and label from a CategoryViewMode.
 * Index 1 shows or hides the progress bar and marks the reload button from a nullable Progress.
 * Index 2 passes gesture settings to the overlay, and any other index marks the rating and reading
 * buttons from a FilterType. Every emission returns Unit without suspending.
 */
package app.board.fetch;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.gesture.ui.GestureSetting;
import app.ui.views.ActivityBinding;
import jp.quavomex.presentation.gesture.DirectionGestureOverlayView;

public final class BoardListViewBinder implements app.flow.coroutines.FlowCollector {
    public final int index;
    public final ActivityBinding binding;

    public BoardListViewBinder(ActivityBinding activityBinding, int i) {
        this.index = i;
        this.binding = activityBinding;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActivityBinding activityBinding = this.binding;
        switch (i) {
            case 0:
                CategoryViewMode categoryViewMode = (CategoryViewMode) obj;
                MaterialButton materialButton = (MaterialButton) activityBinding.btnViewMode;
                materialButton.setIconResource(categoryViewMode.iconRes);
                materialButton.setText(categoryViewMode.labelRes);
                break;
            case 1:
                Progress progress = (Progress) obj;
                View materialButton2 = (MaterialButton) activityBinding.btnReload;
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) activityBinding.horizontalProgress;
                // A non-null Progress activates the reload button; null clears it, hides the bar
                // and resets it to 0 of 0.
                materialButton2.setActivated(progress != null);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearProgressIndicator, "horizontalProgress");
                // 0 is View.VISIBLE and 8 is View.GONE.
                linearProgressIndicator.setVisibility(progress != null ? 0 : 8);
                // setMax runs before setProgress so the new value is clamped against the new
                // maximum. For example, going from 10 of 10 to 30 of 50 in the other order would
                // cap 30 at 10.
                linearProgressIndicator.setMax(progress != null ? progress.max : 0);
                linearProgressIndicator.setProgress(progress != null ? progress.current : 0);
                break;
            case 2:
                ((DirectionGestureOverlayView) activityBinding.gestureOverlay).setSetting((GestureSetting) obj);
                break;
            default:
                FilterType filterType = (FilterType) obj;
                ((MaterialButton) activityBinding.btnRating).setActivated(filterType == FilterType.RATING);
                ((MaterialButton) activityBinding.btnReading).setActivated(filterType == FilterType.READING);
                break;
        }
        return unit;
    }
}
