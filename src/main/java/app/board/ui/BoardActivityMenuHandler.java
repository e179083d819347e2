/*
 * Routes the board screen's gestures and navigation-drawer menu clicks to navigation, activity
 * launches and toolbar actions, all on the one BoardActivity given at construction. Gestures are
 * dispatched by the ordinal of the GestureAction: one ordinal collapses the toolbar's expanded
 * action view or goes back, another opens a fresh ActivityNavEntry, and the rest are offered to
 * the current fragment if it filters gestures. Menu clicks are matched by item id. Most of them
 * build an ActivityNavEntry keyed by the activity's uuid and push it through the activity's
 * NavigationHistory, and every click that completes closes the drawer at the end.
 */
package app.board.ui;

import board.BoardActivityCompanion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;
import java.util.UUID;

import app.bbs.url.BoardUrlParser;
import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureCompleteListener;
import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;
import app.navigation2.NavigationActions;
import app.navigation2.NavigationActionsCompanion;
import app.navigation2.UuidUrlNavigation;
import app.shared.BoardBinding;
import app.state2.OnMenuItemClickListener;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.ui.board.BoardActivity;
import jp.quavomex.ui.ng.NgActivity;
import jp.quavomex.ui.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;
import app.binding.flow.AppUtilKt;

/**
 * Serves both listener interfaces from the one activity reference, so both paths share the same
 * binding, uuid and navigation history.
 */
public final class BoardActivityMenuHandler implements GestureCompleteListener, OnMenuItemClickListener {
   public final BoardActivity activity;

   public BoardActivityMenuHandler(BoardActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onGestureComplete(GestureAction action) {
      BoardActivityCompanion companion = BoardActivity.Companion;
      // Branches on the enum ordinal: 1 is the back-style action, 5 opens a new entry, and every
      // other value is forwarded to the current fragment.
      int index = action.ordinal();
      BoardActivity activity = this.activity;
      if (index != 1) {
         if (index == 5) {
            // The trailing 24 is the bitmask for Kotlin default arguments, marking which
            // parameters of navigateTo take their declared defaults instead of the values passed.
            NavigationHistory.navigateTo$default(activity.getNavigationHistory(), activity, new ActivityNavEntry(), activity.getNavController(), null, 24);
            return;
         }

         m0.z_2 fragment = AppUtilKt.getCurrentFragment(activity);
         // If there is no current fragment, or it does not implement GestureActionFilter, the
         // gesture is dropped with no effect.
         if (fragment != null && fragment instanceof GestureActionFilter) {
            ((GestureActionFilter)fragment).accepts(action);
            return;
         }
      } else {
         BoardBinding binding = activity.binding;
         Intrinsics.checkNotNull(binding);
         // An expanded toolbar action view takes priority: collapsing it consumes the gesture, so
         // navigation happens only on a later gesture.
         if (((MaterialToolbar)binding.toolbar).hasExpandedActionView()) {
            binding = activity.binding;
            Intrinsics.checkNotNull(binding);
            ((MaterialToolbar)binding.toolbar).collapseActionView();
            return;
         }

         // navigateUp returns false when the nav controller has nowhere to go up to; only then
         // does the gesture fall through to onBackPressed on the object returned by l().
         if (!activity.getNavController().navigateUp()) {
            activity.l().onBackPressed();
         }
      }
   }

   @Override
   public void onMenuItemClick(MenuItem item) {
      BoardActivityCompanion companion = BoardActivity.Companion;
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      BoardActivity activity = this.activity;
      // Item ids are compared against fixed resource ids; an id that matches none of the branches
      // only closes the drawer.
      if (itemId == 2131362231) {
         NavigationHistory.navigateTo$default(activity.getNavigationHistory(), activity, new ActivityNavEntry(), activity.getNavController(), null, 24);
      } else if (itemId == 2131362030) {
         NavigationHistory history = activity.getNavigationHistory();
         UUID uuid = activity.uuid;
         // uuid is a late-initialised property: reading it before the activity assigns it throws
         // UninitializedPropertyAccessException, so every uuid-keyed item requires the activity to
         // have set it first.
         if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
         }

         NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, false), activity.getNavController(), null, 24);
      } else if (itemId == 2131362424) {
         Context context = activity.getApplicationContext();
         activity.startActivity(new Intent(context, NgActivity.class));
      } else if (itemId == 2131362535) {
         NavigationHistory history = activity.getNavigationHistory();
         UUID uuid = activity.uuid;
         if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
         }

         // The target comes from a string resource parsed into a Uri and wrapped in an entry with
         // the uuid; the four branches of this shape differ only in which resource they read.
         String string = activity.getString(2131952111);
         Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
         Uri uri = Uri.parse(string);
         NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, uri, false), activity.getNavController(), null, 24);
      } else if (itemId == 2131362200) {
         NavigationHistory history = activity.getNavigationHistory();
         UUID uuid = activity.uuid;
         if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
         }

         String string = activity.getString(2131951812);
         Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
         Uri uri = Uri.parse(string);
         NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, uri, false), activity.getNavController(), null, 24);
      } else if (itemId == 2131362199) {
         NavigationHistory history = activity.getNavigationHistory();
         UUID uuid = activity.uuid;
         if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
         }

         String string = activity.getString(2131951810);
         Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
         Uri uri = Uri.parse(string);
         NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, uri, false), activity.getNavController(), null, 24);
      } else if (itemId == 2131362198) {
         NavigationHistory history = activity.getNavigationHistory();
         UUID uuid = activity.uuid;
         if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
         }

         String string = activity.getString(2131951808);
         Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
         Uri uri = Uri.parse(string);
         NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, uri, false), activity.getNavController(), null, 24);
      } else if (itemId == 2131362266) {
         // This branch skips NavigationHistory and hands a UuidUrlNavigation for the uuid to
         // navigateWithManager, together with the value from w0.D_2.of.
         w0.D_2 navController = w0.D_2.of(activity.getNavController());
         NavigationActionsCompanion actions = NavigationActions.Companion;
         UUID uuid = activity.uuid;
         if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
         }

         actions.getClass();
         AppUtilKt.navigateWithManager(activity, navController, new UuidUrlNavigation(uuid));
      } else if (itemId == 2131362562) {
         SettingActivity.Companion.getClass();
         activity.startActivity(new Intent(activity, SettingActivity.class));
      } else if (itemId == 2131362617) {
         NavigationHistory history = activity.getNavigationHistory();
         UUID uuid = activity.uuid;
         if (uuid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uuid");
            throw null;
         }

         List urlPatterns = BoardUrlParser.handlers;
         String string = activity.getString(2131952140);
         Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
         // Unlike the Uri branches, this one parses the resource string into a BoardURL with
         // BoardUrlParser, so the entry carries a parsed board address rather than a plain Uri.
         BoardURL url = BoardUrlParser.parseBoardUrl(string);
         NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, url, null, 0), activity.getNavController(), null, 24);
      } else if (itemId == 2131362476) {
         // These two items pass fixed Uris to d2_2.q rather than going through NavigationHistory.
         d2_2.q(activity, Uri.parse("https://vendor.example/privacy"));
      } else if (itemId == 2131362518) {
         d2_2.q(activity, Uri.parse("https://vendor.example/rules"));
      }

      // Runs after every branch that returns normally, including unmatched ids, so any menu click
      // closes the drawer; a uuid branch that throws skips it.
      BoardBinding binding = activity.binding;
      Intrinsics.checkNotNull(binding);
      ((DrawerLayout)binding.drawerLayout).close();
   }
}
