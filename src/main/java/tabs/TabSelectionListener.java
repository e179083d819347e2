package tabs;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.tabs.TabLayout;

import jp.quavomex.R;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import jp.quavomex.ui.ng.NgActivity;

/**
 * The NG screen's tabs (kind 3, the only one created): a selected tab replaces the list shown with the rules of its
 * target (NgActivity.ruleTargetFromIndex), or with the NG thread list for a tab past the targets.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final NgActivity activity;

    public TabSelectionListener(int kind, NgActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        NavController controller = (NavController) activity.navController.getValue();
        NavOptions options = new NavOptions.Builder().setPopUpTo(controller.getGraph().getStartDestinationId(), true).build();
        RuleTarget target = NgActivity.ruleTargetFromIndex(tab.getPosition());
        if (target != null) {
            Bundle args = new Bundle();
            args.putSerializable("target", target);
            controller.navigate(R.id.navigation_ng_list_fragment, args, options);
        } else {
            controller.navigate(R.id.navigation_ng_thread_list_fragment, null, options);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
