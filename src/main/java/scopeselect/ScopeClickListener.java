package scopeselect;

import android.view.View;

import androidx.navigation.NavController;

import app.thread.domain.BoardIdHelperCompanion;
import jp.quavomex.ui.scopeselect.ScopeSelectActivity;

/**
 * ScopeSelectActivity's buttons: kind 0 (add_button) confirms the scope picked, 1 (gotoboardmenubutton, which shows
 * the pick) goes back to the graph's first screen to pick again (a guess from its id), 2 (all_target_button) picks
 * every board.
 */
public final class ScopeClickListener implements View.OnClickListener {
    public final ScopeSelectActivity activity;
    public final int kind;

    public ScopeClickListener(ScopeSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getViewModel().confirm();
                return;
            case 1:
                NavController controller = (NavController) activity.navController.getValue();
                controller.popBackStack(controller.getGraph().getStartDestinationId(), false);
                return;
            default:
                activity.getViewModel().select(BoardIdHelperCompanion.getDefault());
        }
    }
}
