/*
 * Turns completed gestures and navigation-drawer menu clicks into actions on HomeActivity. A
 * gesture may collapse the toolbar's expanded action view or go back, refresh the activity's
 * history, or be offered to the current fragment when it implements GestureActionFilter. A menu
 * click may start another activity, navigate through the activity's nav controller and shared
 * ThreadNavigationViewModel, or open a fixed web page. Every click then closes the drawer. Both
 * paths need the activity's viewBinding and throw the uninitialized-property error without it.
 */
package app.thread3;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.CoroutineAwaiter;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;
import java.util.UUID;

import app.bbs.url.BoardUrlParser;
import app.binding.flow.AppUtilKt;
import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureCompleteListener;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.navigation2.ActionGlobalNavigationUrlInput2;
import app.navigation2.DraftArgs;
import app.navigation2.DraftFactory;
import app.state2.OnMenuItemClickListener;
import androidx.fragment.app.Fragment;
import jp.quavomex.ui.home.HomeActivity;
import jp.quavomex.ui.ng.NgActivity;
import jp.quavomex.ui.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;
import w0.D_2;

public final class HomeMenuHandler implements GestureCompleteListener, OnMenuItemClickListener {
    public final HomeActivity activity;

    public HomeMenuHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // app.gesture.ui.GestureCompleteListener
    public void onGestureComplete(GestureAction action) {
        // Branches on the action's ordinal, so reordering GestureAction's constants changes which
        // branch each gesture takes.
        int ordinal = action.ordinal();
        if (ordinal == 1) {
            HomeActivity homeActivity = this.activity;
            A4.b_2 viewModelLazy = homeActivity.viewBinding;
            if (viewModelLazy == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // An expanded toolbar action view takes priority: it is collapsed and no back press is
            // dispatched.
            if (((MaterialToolbar) viewModelLazy.n).hasExpandedActionView()) {
                A4.b_2 viewModelLazy2 = this.activity.viewBinding;
                if (viewModelLazy2 != null) {
                    ((MaterialToolbar) viewModelLazy2.n).collapseActionView();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (homeActivity.getNavController().canPopBackStack()) {
                this.activity.getOnBackPressedDispatcher().onBackPressed();
            }
        } else if (ordinal != 4) {
            HomeActivity homeActivity2 = this.activity;
            Fragment baseFragment = AppUtilKt.getCurrentFragment(homeActivity2);
            // Gestures other than ordinals 1 and 4 go to the current fragment, and only when it
            // implements GestureActionFilter; instanceof already rejects null.
            if (baseFragment != null && (baseFragment instanceof GestureActionFilter)) {
                ((GestureActionFilter) baseFragment).accepts(action);
            }
        } else {
            // Ordinal 4 only asks the activity to update its history.
            this.activity.updateHistory();
        }
    }

    @Override // app.state2.OnMenuItemClickListener
    public void onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Ids not listed fall through to the drawer close below, as does the first case, which
        // does nothing itself.
        switch (item.getItemId()) {
            case 2131362231:
                break;
            case 2131362030:
                ThreadNavigationViewModel viewModel = this.activity.getViewModel();
                D_2 navController = this.activity.getNavController();
                Intrinsics.checkNotNullParameter(navController, "navController");
                // Navigates through the view model's navigation manager to an ActivityNavEntry
                // built from the view model's session id.
                NavigationHistory.navigateTo(viewModel.navigationManager, this.activity, new ActivityNavEntry(viewModel.sessionId, false), navController, null, 24);
                break;
            case 2131362424:
                // Started with the application context, while SettingActivity below is started
                // with the activity itself.
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), NgActivity.class));
                break;
            case 2131362535:
                ThreadNavigationViewModel viewModel2 = this.activity.getViewModel();
                D_2 navController2 = this.activity.getNavController();
                // This case and the next three differ only in the string resource parsed into the
                // Uri passed to openUri.
                Uri parse = Uri.parse(this.activity.getString(2131952111));
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                viewModel2.openUri(this.activity, navController2, parse);
                break;
            case 2131362200:
                ThreadNavigationViewModel viewModel3 = this.activity.getViewModel();
                D_2 navController3 = this.activity.getNavController();
                Uri parse2 = Uri.parse(this.activity.getString(2131951812));
                Intrinsics.checkNotNullExpressionValue(parse2, "parse(...)");
                viewModel3.openUri(this.activity, navController3, parse2);
                break;
            case 2131362199:
                ThreadNavigationViewModel viewModel4 = this.activity.getViewModel();
                D_2 navController4 = this.activity.getNavController();
                Uri parse3 = Uri.parse(this.activity.getString(2131951810));
                Intrinsics.checkNotNullExpressionValue(parse3, "parse(...)");
                viewModel4.openUri(this.activity, navController4, parse3);
                break;
            case 2131362198:
                ThreadNavigationViewModel viewModel5 = this.activity.getViewModel();
                D_2 navController5 = this.activity.getNavController();
                Uri parse4 = Uri.parse(this.activity.getString(2131951808));
                Intrinsics.checkNotNullExpressionValue(parse4, "parse(...)");
                viewModel5.openUri(this.activity, navController5, parse4);
                break;
            case 2131362266:
                D_2 navController7 = this.activity.getNavController();
                DraftFactory draftFactory = DraftArgs.Companion;
                UUID uuid = this.activity.getViewModel().sessionId;
                draftFactory.getClass();
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                // The URL-input destination receives the view model's session UUID, which must be
                // non-null.
                ActionGlobalNavigationUrlInput2 actionGlobalNavigationUrlInput2 = new ActionGlobalNavigationUrlInput2(uuid);
                navController7.c(actionGlobalNavigationUrlInput2);
                break;
            case 2131362562:
                SettingActivity.Companion.getClass();
                this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
                break;
            case 2131362617:
                ThreadNavigationViewModel viewModel7 = this.activity.getViewModel();
                D_2 navController8 = this.activity.getNavController();
                List entries = BoardUrlParser.handlers;
                String string = this.activity.getString(2131952140);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The board address comes from a string resource and is parsed by BoardUrlParser
                // before being passed to openBoard.
                viewModel7.openBoard(this.activity, navController8, BoardUrlParser.parseBoardUrl(string));
                break;
            case 2131362476:
                HomeActivity homeActivity2 = this.activity;
                Uri parse6 = Uri.parse("https://app.example/privacy");
                Intrinsics.checkNotNullExpressionValue(parse6, "parse(...)");
                // These fixed pages go directly to CoroutineAwaiter.openUri instead of the view
                // model's openUri.
                CoroutineAwaiter.openUri(homeActivity2, parse6);
                break;
            case 2131362518:
                HomeActivity homeActivity3 = this.activity;
                Uri parse7 = Uri.parse("https://app.example/rules");
                Intrinsics.checkNotNullExpressionValue(parse7, "parse(...)");
                CoroutineAwaiter.openUri(homeActivity3, parse7);
                break;
        }
        // Every click, whether handled or not, ends here and closes the drawer.
        A4.b_2 viewModelLazy = this.activity.viewBinding;
        if (viewModelLazy != null) {
            ((DrawerLayout) viewModelLazy.m).close();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
