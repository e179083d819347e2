/*
 * Shows or hides the board list activity's bottom button bar when the navigation destination
 * changes. One destination id sets the activity's title to a fixed string resource and hides the
 * bar. Every other destination only makes the bar visible again and leaves the title as it was.
 */
package app.board.fetch;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BoardListDestinationListener implements androidx.navigation.NavController.OnDestinationChangedListener {
    public final jp.quavomex.ui.boardlist.BoardListActivity activity;
    public final app.ui.views.ActivityBinding binding;

    public BoardListDestinationListener(jp.quavomex.ui.boardlist.BoardListActivity boardListActivity, app.ui.views.ActivityBinding activityBinding) {
        this.activity = boardListActivity;
        this.binding = activityBinding;
    }

    @Override
    public final void onDestinationChanged(androidx.navigation.NavController navController, androidx.navigation.NavDestination destination, Bundle bundle) {
        View buttonBar = (LinearLayout) this.binding.buttonBar;
        BoardListActivityCompanion companion = jp.quavomex.ui.boardlist.BoardListActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        // this destination shows a fixed title and hides the button bar
        if (destination.getId() == 2131361797) {
            jp.quavomex.ui.boardlist.BoardListActivity boardListActivity = this.activity;
            TextView titleText = boardListActivity.titleText;
            // titleText is a late-initialised property. If this runs before it is set, the call
            // below throws the uninitialised-property exception, so the throw null after it is
            // never reached.
            if (titleText == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("titleText");
                throw null;
            }
            titleText.setText(boardListActivity.getString(2131951663));
            // 8 is View.GONE, so the hidden bar takes no space; the 0 below is View.VISIBLE.
            buttonBar.setVisibility(8);
            return;
        }
        buttonBar.setVisibility(0);
    }
}
