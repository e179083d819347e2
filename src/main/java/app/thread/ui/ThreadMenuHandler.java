/*
 * Turns completed gestures and drawer menu picks in a ThreadActivity into navigation or activity
 * launches. Most branches build an ActivityNavEntry from the activity's uuid together with a board
 * URL, a Uri or nothing, and hand it to NavigationHistory.navigateTo$default with the activity's
 * main view model; the rest start NgActivity or SettingActivity, send a UuidAction, or pass a
 * fixed web address to a helper. The activity's uuid, threadURL and binding are late-initialised,
 * so any branch that reads them before the activity has set them throws through
 * throwUninitializedPropertyAccessException.
 */
package app.thread.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;
import java.util.UUID;

import app.ui.views.ViewModelLazy;
import directions.UuidAction;
import directions.UuidDirections;
import directions.UuidDirectionsCompanion;
import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureCompleteListener;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.ng.NgActivity;
import jp.quavomex.ui.setting.SettingActivity;
import jp.quavomex.ui.thread.ThreadActivity;
import kotlin.jvm.internal.Intrinsics;
import app.state2.OnMenuItemClickListener;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.bbs.url.BoardUrlParser;
import app.binding.flow.AppUtilKt;

public final class ThreadMenuHandler implements GestureCompleteListener, OnMenuItemClickListener {
    /**
     * The activity every action reads state from and navigates with; this handler keeps no state
     * of its own.
     */
    public final ThreadActivity activity;

    public ThreadMenuHandler(ThreadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureComplete(GestureAction gesture) {
        ThreadActivityCompanion companion = ThreadActivity.Companion;
        // Dispatch is on the enum ordinal, so reordering the GestureAction constants changes which
        // branch runs: 1 handles back, 5 opens a default entry, 6 the thread's board, 7 the board
        // with the thread title, and any other ordinal is offered to the current fragment.
        int ordinal = gesture.ordinal();
        ThreadActivity activity = this.activity;
        if (ordinal != 1) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    if (ordinal != 7) {
                        androidx.fragment.app.Fragment currentFragment = AppUtilKt.getCurrentFragment(activity);
                        // Only a current fragment that implements GestureActionFilter sees the
                        // gesture; with none, the gesture is dropped.
                        if (currentFragment != null && currentFragment instanceof GestureActionFilter) {
                            ((GestureActionFilter) currentFragment).accepts(gesture);
                            return;
                        }
                        return;
                    }
                    // Ordinal 7 needs the thread title from the response view model; while it is
                    // null the gesture does nothing.
                    String title = ((ThreadViewModel) activity.responseViewModel.getValue()).getTitle();
                    if (title != null) {
                        NavigationHistory navigationManager = activity.getNavigationManager();
                        UUID uuid = activity.uuid;
                        // Intrinsics.throwUninitializedPropertyAccessException always throws, so
                        // the throw null after it is never reached.
                        if (uuid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("uuid");
                            throw null;
                        }
                        ThreadURL url = activity.threadURL;
                        if (url == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("threadURL");
                            throw null;
                        }
                        BoardURL boardURL = url.getBoardURL();
                        // The integer 24 is the Kotlin default-argument mask for navigateTo, so
                        // its later parameters keep their defaults; every navigateTo$default call
                        // in this class passes the same mask.
                        NavigationHistory.navigateTo$default(navigationManager, activity, new ActivityNavEntry(uuid, boardURL, title, 5), activity.getMainViewModel(), null, 24);
                        return;
                    }
                    return;
                }
                // Ordinal 6 opens the current thread's board with no title, using the same uuid
                // and threadURL checks as ordinal 7.
                NavigationHistory navigationManager2 = activity.getNavigationManager();
                UUID uuid2 = activity.uuid;
                if (uuid2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("uuid");
                    throw null;
                }
                ThreadURL url2 = activity.threadURL;
                if (url2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("threadURL");
                    throw null;
                }
                BoardURL boardURL2 = url2.getBoardURL();
                ActivityNavEntry activityNavEntry = new ActivityNavEntry(uuid2, boardURL2, (String) null, 0);
                NavigationHistory.navigateTo$default(navigationManager2, activity, activityNavEntry, activity.getMainViewModel(), null, 24);
                return;
            }
            // Ordinal 5 navigates to a no-argument ActivityNavEntry, the same entry the first menu
            // item uses.
            NavigationHistory.navigateTo$default(activity.getNavigationManager(), activity, new ActivityNavEntry(), activity.getMainViewModel(), null, 24);
            return;
        }
        // Ordinal 1: an expanded toolbar action view is collapsed first, and only when none is
        // expanded does onBackPressed run on activity.l().
        ViewModelLazy binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (((MaterialToolbar) binding.toolbar).hasExpandedActionView()) {
            ViewModelLazy binding2 = activity.binding;
            if (binding2 != null) {
                ((MaterialToolbar) binding2.toolbar).collapseActionView();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        activity.l().onBackPressed();
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        ThreadActivityCompanion companion = ThreadActivity.Companion;
        Intrinsics.checkNotNullParameter(item, "item");
        // Item ids are matched as raw resource ids in an if-else chain; an id that matches nothing
        // only closes the drawer.
        int itemId = item.getItemId();
        ThreadActivity activity = this.activity;
        if (itemId == 2131362231) {
            NavigationHistory.navigateTo$default(activity.getNavigationManager(), activity, new ActivityNavEntry(), activity.getMainViewModel(), null, 24);
        } else if (itemId == 2131362030) {
            NavigationHistory navigationManager2 = activity.getNavigationManager();
            UUID uuid = activity.uuid;
            if (uuid == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                throw null;
            }
            // Unlike the other uuid entries, this one takes only the uuid and a false flag, with
            // no URL.
            NavigationHistory.navigateTo$default(navigationManager2, activity, new ActivityNavEntry(uuid, false), activity.getMainViewModel(), null, 24);
        } else if (itemId == 2131362424) {
            // The Intent is built from the application context but started by the activity, so
            // NgActivity opens in the activity's task.
            Context applicationContext = activity.getApplicationContext();
            activity.startActivity(new Intent(applicationContext, NgActivity.class));
        } else if (itemId == 2131362535) {
            NavigationHistory navigationManager3 = activity.getNavigationManager();
            UUID uuid2 = activity.uuid;
            if (uuid2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                throw null;
            }
            // Four items follow this pattern, differing only in the string resource parsed into
            // the Uri; each builds an entry from the uuid, that Uri and false.
            Uri parse = Uri.parse(activity.getString(2131952111));
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            ActivityNavEntry activityNavEntry = new ActivityNavEntry(uuid2, parse, false);
            NavigationHistory.navigateTo$default(navigationManager3, activity, activityNavEntry, activity.getMainViewModel(), null, 24);
        } else if (itemId == 2131362200) {
            NavigationHistory navigationManager4 = activity.getNavigationManager();
            UUID uuid3 = activity.uuid;
            if (uuid3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                throw null;
            }
            Uri parse2 = Uri.parse(activity.getString(2131951812));
            Intrinsics.checkNotNullExpressionValue(parse2, "parse(...)");
            ActivityNavEntry activityNavEntry2 = new ActivityNavEntry(uuid3, parse2, false);
            NavigationHistory.navigateTo$default(navigationManager4, activity, activityNavEntry2, activity.getMainViewModel(), null, 24);
        } else if (itemId == 2131362199) {
            NavigationHistory navigationManager5 = activity.getNavigationManager();
            UUID uuid4 = activity.uuid;
            if (uuid4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                throw null;
            }
            Uri parse3 = Uri.parse(activity.getString(2131951810));
            Intrinsics.checkNotNullExpressionValue(parse3, "parse(...)");
            ActivityNavEntry activityNavEntry3 = new ActivityNavEntry(uuid4, parse3, false);
            NavigationHistory.navigateTo$default(navigationManager5, activity, activityNavEntry3, activity.getMainViewModel(), null, 24);
        } else if (itemId == 2131362198) {
            NavigationHistory navigationManager6 = activity.getNavigationManager();
            UUID uuid5 = activity.uuid;
            if (uuid5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                throw null;
            }
            Uri parse4 = Uri.parse(activity.getString(2131951808));
            Intrinsics.checkNotNullExpressionValue(parse4, "parse(...)");
            ActivityNavEntry activityNavEntry4 = new ActivityNavEntry(uuid5, parse4, false);
            NavigationHistory.navigateTo$default(navigationManager6, activity, activityNavEntry4, activity.getMainViewModel(), null, 24);
        } else if (itemId == 2131362266) {
            // This item navigates through AppUtilKt.navigateIfCurrent, using the controller field
            // of the value w0.D_2.of returns for the main view model, instead of
            // NavigationHistory.
            w0.D_2 mainViewModel = w0.D_2.of(activity.getMainViewModel());
            UuidDirectionsCompanion directionsCompanion = UuidDirections.Companion;
            UUID uuid6 = activity.uuid;
            if (uuid6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                throw null;
            }
            directionsCompanion.getClass();
            AppUtilKt.navigateIfCurrent(activity, mainViewModel.controller, new UuidAction(uuid6));
        } else if (itemId == 2131362562) {
            SettingActivity.Companion.getClass();
            // SettingActivity is started with the activity itself as the Intent's context, unlike
            // NgActivity, whose Intent uses the application context.
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else if (itemId == 2131362617) {
            NavigationHistory navigationManager7 = activity.getNavigationManager();
            UUID uuid7 = activity.uuid;
            if (uuid7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uuid");
                throw null;
            }
            List patterns = BoardUrlParser.handlers;
            String string = activity.getString(2131952140);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The board URL comes from parsing a string resource with BoardUrlParser; the entry is
            // shaped like the ordinal 6 gesture's, uuid plus board URL with no title.
            BoardURL boardURL = BoardUrlParser.parseBoardUrl(string);
            NavigationHistory.navigateTo$default(navigationManager7, activity, new ActivityNavEntry(uuid7, boardURL, (String) null, 0), activity.getMainViewModel(), null, 24);
        } else if (itemId == 2131362518) {
            // The two link items each parse a fixed web address and pass it, with the activity, to
            // the same helper.
            Uri parse5 = Uri.parse("https://vendor.example/rules");
            Intrinsics.checkNotNullExpressionValue(parse5, "parse(...)");
            com.google.android.gms.internal.measurement.d2_2.q(activity, parse5);
        } else if (itemId == 2131362476) {
            Uri parse6 = Uri.parse("https://vendor.example/privacy");
            Intrinsics.checkNotNullExpressionValue(parse6, "parse(...)");
            com.google.android.gms.internal.measurement.d2_2.q(activity, parse6);
        }
        // Runs after every branch, matched or not, so a menu click ends by closing the drawer; a
        // missing binding throws instead.
        ViewModelLazy binding = activity.binding;
        if (binding != null) {
            ((DrawerLayout) binding.drawerLayout).close();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
