/*
 * Routes clicks from many screens through one listener class. The kind given at construction
 * selects a branch of onClick, which casts target and payload to the types that branch expects. It
 * then forwards the click to an adapter listener, view model, fragment or navigation history.
 * Several branches do nothing when their adapter's listener or dispatcher is null. A ClickAction
 * whose kind doesn't match the types of target and payload fails with ClassCastException on the
 * first click, not at construction.
 */
package app.ui.action;

import app.ui.views.ArrangementDialogBinding;

import app.board.mapping.ArrangementState;
import app.board.mapping.BoardEventsLoader;

import app.thread.ui.BaseViewHolder;
import app.thread.ui.ItemClickEvent;
import app.thread.ui.ResponseAdapter;
import app.thread.ui.ThreadActionClickListener;

import app.gesture.ui.GestureRegisterFragment;

import app.threadsearch.ThreadFilterMode;
import app.threadsearch.ThreadSearchAdapter;
import app.threadsearch.ThreadSearchViewModel;

import app.boards.model.BBSItem;
import app.boards.model.BoardItem;
import app.boards.model.CategoryItem;
import app.boards.model.ListHeaderItem;
import app.boards.model.PostRecord;
import app.boards.model.ResponseRecord;
import app.boards.model.ThreadCreationInfo;
import app.boards.model.ThreadSearchItem;
import app.boards.model.ThreadSearchQuery;

import app.response.MarkedResponse;

import app.thread2.EpochSeconds;
import app.thread2.HistoryThread;
import app.thread2.ThreadState;

import app.ui2.ActionDispatcher;

import app.bbs.url.BoardUrlParser;

import app.navigation.ActivityNavEntry;
import app.navigation.NavigationHistory;

import app.thread3.BoardFragment;
import app.thread3.HeaderClickAction;
import app.thread3.ThreadListAdapter;
import app.thread3.ThreadListListener;

import app.board.fetch.BoardListAdapter;
import app.board.fetch.ClickBbsEvent;
import app.board.fetch.ClickBoardEvent;
import app.board.fetch.ClickCategoryEvent;

import app.board.ui.ThreadAdapter;

import app.imageupload.ui.UploadedImageListAdapter;

import app.imageupload.data.UploadedImage;


import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.imageuploader.UploadedImageListFragment;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment;
import jp.quavomex.ui.setting.HistoryArrangementDialogFragment;
import jp.quavomex.ui.thread.IDDialogFragment;
import jp.quavomex.ui.thread.ResponseDialogFragment;
import jp.quavomex.ui.thread.ThreadDialogFragment;
import jp.quavomex.ui.threadsearch.ThreadSearchActivity;

import kotlin.jvm.internal.Intrinsics;

import m6.h0_2;
import m6.x_2;

import app.flow.coroutines.k0_2;

import h.k_2;

import w0.D_2;
import androidx.navigation.NavDestination;

import r0.b0;

import a6.l_2;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.chip.Chip;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class ClickAction implements View.OnClickListener {
   // Selects which click handler runs; target and payload are typed by it.
   public final int $kind;
   /**
    * Receiver of the click: an adapter, fragment, activity or controller, depending on kind.
    */
   public final Object target;
   /**
    * Data bound to the clicked row or view, such as an item, a URL string or a binding; it is cast
    * per kind.
    */
   public final Object payload;

   /**
    * The constructor takes target first and kind second, unlike the field order.
    */
   public ClickAction(Object target, int kind, Object payload) {
      this.$kind = kind;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.$kind;
      Object payload = this.payload;
      Object target = this.target;
      switch(kind) {
      case 0: {
         // Opens the drawer only when an Openable exists, a destination is current and B accepts
         // it. Otherwise, if navController.d() returns false, the back handler stored in
         // configuration.o runs.
         D_2 navController = (D_2)target;
         A0.c_2 configuration = (A0.c_2)payload;
         Intrinsics.checkNotNullParameter(navController, "navController");
         androidx.customview.widget.Openable openable = (androidx.customview.widget.Openable)configuration.n;
         NavDestination destination = navController.controller.getCurrentDestination();
         if (openable != null && destination != null && configuration.B(destination)) {
            ((DrawerLayout)openable).open();
         } else if (!navController.d()) {
            ((BackHandler)configuration.o).handleBack();
         }
         break;
      }
      case 1: {
         HistoryArrangementDialogFragment fragment = (HistoryArrangementDialogFragment)target;
         ArrangementDialogBinding binding = (ArrangementDialogBinding)payload;
         ArrangementState viewModel = (ArrangementState)fragment.viewModel.getValue();
         boolean modeChecked = ((android.widget.Checkable) binding.modeRadioButton).isChecked();
         boolean firstOptionChecked = ((android.widget.Checkable) binding.firstOptionCheckBox).isChecked();
         boolean secondOptionChecked = ((android.widget.Checkable) binding.secondOptionCheckBox).isChecked();
         boolean thirdOptionChecked = ((android.widget.Checkable) binding.thirdOptionCheckBox).isChecked();
         // Any earlier loader job is passed to c(null) before the field is overwritten, so the
         // view model keeps a reference only to the job built from the four checkbox states just
         // read.
         h0_2 job = viewModel.job;
         if (job != null) {
            job.c(null);
         }

         viewModel.job = x_2.o(b0.f(viewModel), null, null, new BoardEventsLoader(viewModel, modeChecked, firstOptionChecked, secondOptionChecked, thirdOptionChecked, null), 3);
         break;
      }
      case 2: {
         IDDialogFragment fragment = (IDDialogFragment)target;
         String url = (String)payload;
         // The URL string is parsed and passed to d2_2.q together with W(), and only then is e()
         // called on J2.b_2.i(fragment); case 4 repeats this for ResponseDialogFragment.
         d2_2.q(fragment.W(), Uri.parse(url));
         J2.b_2.i(fragment).e();
         break;
      }
      case 3: {
         ResponseAdapter adapter = (ResponseAdapter)target;
         BaseViewHolder holder = (BaseViewHolder)payload;
         // The adapter's listener receives the row's root view wrapped in an ItemClickEvent.
         adapter.listener.invoke(new ItemClickEvent(holder.itemView));
         break;
      }
      case 4: {
         ResponseDialogFragment fragment = (ResponseDialogFragment)target;
         String url = (String)payload;
         d2_2.q(fragment.W(), Uri.parse(url));
         J2.b_2.i(fragment).e();
         break;
      }
      case 5: {
         ThreadDialogFragment fragment = (ThreadDialogFragment)target;
         HistoryThread thread = (HistoryThread)payload;
         LayoutInflater inflater = fragment.W().getLayoutInflater();
         // The dialog content is inflated fresh on each click and becomes the content view of
         // k0().
         View root = inflater.inflate(2131558498, null, false);
         // missingId always holds the ID being looked up, so a missing view is named in the
         // exception. The first ID is named when the first lookup fails, and the second ID when
         // only the second lookup fails.
         int missingId = 2131361996;
         TextView firstActionView = (TextView)N1.a_2.P(root, 2131361996);
         if (firstActionView != null) {
            missingId = 2131362053;
            TextView secondActionView = (TextView)N1.a_2.P(root, 2131362053);
            if (secondActionView != null) {
               LinearLayout layout = (LinearLayout)root;
               firstActionView.setOnClickListener(new ThreadActionClickListener(fragment, 4));
               // The second action is disabled for threads in the Deleted state but still gets its
               // listener.
               secondActionView.setEnabled(thread.state != ThreadState.Deleted);
               secondActionView.setOnClickListener(new ThreadActionClickListener(fragment, 5));
               fragment.k0().setContentView(layout);
               // Breaking here skips the throw below, which is reached only when a lookup returned
               // null.
               break;
            }
         }

         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      }
      case 6: {
         GestureRegisterFragment fragment = (GestureRegisterFragment)target;
         // Setting gesture to an empty string after hiding the buttons leaves the fragment with no
         // recorded gesture.
         GestureRegisterFragment.hideButtons((List)payload);
         fragment.gesture = "";
         break;
      }
      case 7: {
         ThreadSearchActivity activity = (ThreadSearchActivity)target;
         Chip chip = (Chip)payload;
         int unused = ThreadSearchActivity.defaultValue;
         ThreadSearchViewModel viewModel = (ThreadSearchViewModel)activity.viewModelLazy.getValue();
         boolean checked = chip.isChecked();
         k0_2 filterFlow = viewModel.filterFlow;

         Object current;
         // Compare-and-set loop: read the current value with i() and retry h(current, mode) until
         // it returns true. A checked chip selects READING and an unchecked one selects ALL.
         do {
            current = filterFlow.i();
         } while(!filterFlow.h(current, checked ? ThreadFilterMode.READING : ThreadFilterMode.ALL));
         break;
      }
      case 8: {
         ThreadSearchAdapter adapter = (ThreadSearchAdapter)target;
         ThreadSearchItem item = (ThreadSearchItem)payload;
         adapter.threadSettingFlow.h(item.threadId);
         break;
      }
      case 9: {
         ThreadAdapter adapter = (ThreadAdapter)target;
         PostRecord post = (PostRecord)payload;
         ActionDispatcher callbacks = adapter.callbacks;
         // Without attached callbacks the click is ignored; callbacks.target must be a
         // ThreadListFragment or the cast fails.
         if (callbacks != null) {
            long threadTime = EpochSeconds.Companion.toEpochSeconds(post.creationDate);
            ThreadListFragment fragment = (ThreadListFragment)callbacks.target;
            NavigationHistory history = fragment.getViewModel().navigationManager;
            k_2 activity = fragment.W();
            UUID uuid = fragment.getListViewModel().uuid;
            // The thread URL is derived from the board URL plus the post's creation date in epoch
            // seconds, and the navigation entry carries the list view model's UUID.
            ThreadURL url = fragment.getViewModel().boardURL.toThreadURL(threadTime);
            NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, url, null, 8), J2.b_2.i(fragment), null, 24);
         }
         break;
      }
      case 10: {
         BoardListAdapter adapter = (BoardListAdapter)target;
         BBSItem item = (BBSItem)payload;
         // Cases 10 to 12 share one listener and differ only in the event they send: a BBS, a
         // parsed board URL or a category name.
         adapter.listener.invoke(new ClickBbsEvent(item.bbs));
         break;
      }
      case 11: {
         BoardListAdapter adapter = (BoardListAdapter)target;
         BoardItem item = (BoardItem)payload;
         List entries = BoardUrlParser.handlers;
         adapter.listener.invoke(new ClickBoardEvent(BoardUrlParser.parseBoardUrl(item.url)));
         break;
      }
      case 12: {
         BoardListAdapter adapter = (BoardListAdapter)target;
         CategoryItem item = (CategoryItem)payload;
         adapter.listener.invoke(new ClickCategoryEvent(item.name));
         break;
      }
      case 13: {
         ThreadListAdapter adapter = (ThreadListAdapter)target;
         ThreadSearchQuery query = (ThreadSearchQuery)payload;
         ActionDispatcher tracker = adapter.tracker;
         if (tracker != null) {
            List entries = BoardUrlParser.handlers;
            // A null tracker makes the click a no-op; otherwise the query's URL is parsed into a
            // BoardURL and the view model of the hosting BoardFragment opens it.
            BoardURL url = BoardUrlParser.parseBoardUrl(query.url);
            BoardFragment fragment = (BoardFragment)tracker.target;
            fragment.getViewModel().openBoard(fragment.W(), J2.b_2.i(fragment), url);
         }
         break;
      }
      case 14: {
         app.thread3.ThreadAdapter adapter = (app.thread3.ThreadAdapter)target;
         ResponseRecord record = (ResponseRecord)payload;
         // Clicks are ignored in selection mode, for records without a URL, and when no listener
         // is attached.
         if (!adapter.selectionMode) {
            String url = record.url;
            if (url != null) {
               ThreadListListener listener = adapter.listener;
               if (listener != null) {
                  listener.openBoard(BoardUrlParser.parseBoardUrl(url));
               }
            }
         }
         break;
      }
      case 15: {
         app.thread3.ResponseAdapter adapter = (app.thread3.ResponseAdapter)target;
         MarkedResponse response = (MarkedResponse)payload;
         // Wraps the response in app.thread3.ClickAction, a separate type from this class despite
         // the shared simple name.
         adapter.eventListener.h(new app.thread3.ClickAction(response));
         break;
      }
      case 16:
         ((l_2)target).h(new HeaderClickAction(((ListHeaderItem)payload).id));
         break;
      case 17: {
         UploadedImageListAdapter adapter = (UploadedImageListAdapter)target;
         UploadedImage image = (UploadedImage)payload;
         ActionDispatcher listener = adapter.listener;
         if (listener != null) {
            Uri uri = Uri.parse(image.url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            k_2 activity = ((UploadedImageListFragment)listener.target).W();
            Intent intent = new Intent();
            intent.setData(uri);
            // Sets result code -1 (Activity.RESULT_OK) with the image URI as intent data, then
            // calls onBackPressed on the object from l(), handing the URI back through the
            // activity result.
            activity.setResult(-1, intent);
            activity.l().onBackPressed();
         }
         break;
      }
      default: {
         // Every kind outside 0 to 17 lands here, so an unexpected kind is treated as a
         // next-thread click and fails the casts if target has another type.
         app.thread.action.ThreadListAdapter adapter = (app.thread.action.ThreadListAdapter)target;
         ThreadCreationInfo info = (ThreadCreationInfo)payload;
         ActionDispatcher listener = adapter.listener;
         if (listener != null) {
            Date creationDate = info.creationDate;
            Intrinsics.checkNotNullParameter(creationDate, "creationDate");
            NextThreadSearchFragment fragment = (NextThreadSearchFragment)listener.target;
            NavigationHistory history = fragment.getViewModel().navigationHistory;
            k_2 activity = fragment.W();
            UUID uuid = fragment.uuid;
            // An unset uuid throws UninitializedPropertyAccessException from the Intrinsics call,
            // so the following throw null is never reached.
            if (uuid == null) {
               Intrinsics.throwUninitializedPropertyAccessException("uuid");
               throw null;
            }

            BoardURL boardUrl = fragment.getViewModel().boardURL;
            // Same navigation as kind 9, but the UUID comes from the fragment itself and the date
            // comes from the thread-creation info.
            ThreadURL url = boardUrl.toThreadURL(EpochSeconds.Companion.toEpochSeconds(creationDate));
            NavigationHistory.navigateTo$default(history, activity, new ActivityNavEntry(uuid, url, null, 8), J2.b_2.i(fragment), null, 24);
         }
      }
      }

   }
}
