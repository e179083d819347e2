/*
 * Serves long presses for many lists and screens through one listener class. Each instance is
 * built with a kind, a target and an argument, and onLongClick casts the target and argument to
 * the types that kind expects. Most branches either send an event to an adapter's listener or
 * navigate from the fragment behind an ActionDispatcher. Every branch returns true except kind 4
 * when its adapter has no callbacks. Several branches first stop the parent from intercepting the
 * touch, so a scroll does not take over the press.
 */
package app.thread.ui;

import android.content.Context;
import android.net.Uri;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Date;
import java.util.UUID;

import app.bbs.url.BoardUrlParser;
import app.binding.flow.AppUtilKt;
import app.board.fetch.BoardListAdapter;
import app.board.fetch.LongClickBbsEvent;
import app.board.fetch.LongClickBoardEvent;
import app.board.ui.SaveSortItemContinuation;
import app.board.ui.ThreadDialogArgs;
import app.board.ui.ThreadSettingViewModel;
import app.boards.model.BBSItem;
import app.boards.model.BoardItem;
import app.boards.model.ListHeaderItem;
import app.boards.model.PostRecord;
import app.boards.model.ResponseRecord;
import app.boards.model.ThreadCreationInfo;
import app.boards.model.ThreadSearchItem;
import app.boards.model.ThreadSearchQuery;
import app.databinding.FragmentThreadListBinding;
import app.dranetra.HtmlEntityDecoder;
import app.eventstore.DispatchingCallback;
import filter.FilterRule;
import app.imageupload.data.UploadedImage;
import app.imageupload.ui.ListToUploadedImageDialogAction;
import app.imageupload.ui.UploadedImageListAdapter;
import app.navigation2.DraftFactory;
import app.response.MarkedResponse;
import app.response.ThreadResponse;
import app.storage.ThreadEntity;
import app.thread.action.ThreadDialogAction;
import app.thread2.EpochSeconds;
import app.thread2.ThreadURLs;
import app.thread2.TitleFormatter;
import app.thread3.BoardFragment;
import app.thread3.HeaderLongClickAction;
import app.thread3.LongClickAction;
import app.thread3.ThreadListListener;
import app.ui2.ActionDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.imageuploader.UploadedImageListFragment;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment;
import jp.quavomex.ui.thread.ResponseListFragment;
import jp.quavomex.ui.widget.CounterButton;

// Shared long-click listener; kind selects which target/argument pair is handled.
public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Kind must match the runtime types of target and argument; otherwise the casts in onLongClick
     * throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public LongClickHandler(Object target, int kind, Object argument) {
        this.kind = kind; this.target = target; this.argument = argument;
    }

    @Override
    public final boolean onLongClick(View v) {
        return switch (kind) {
            case 0 -> {
                // Sends the pressed response's number to the adapter's listener as a
                // ResponseLongClickEvent.
                ResponseAdapter renderer = (ResponseAdapter) target;
                ThreadResponse r = (ThreadResponse) argument;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                renderer.listener.invoke(new ResponseLongClickEvent(r.response.number));
                yield true;
            }
            case 1 -> {
                // A long press on the filter area stops auto-scroll. When any NG rule is active,
                // it plays a click sound and clears every filter button.
                ResponseListFragment f = (ResponseListFragment) target;
                View root = (View) argument;
                AutoScroller scroller = f.autoScroller;
                if (scroller == null) {
                    // Intrinsics.throwUninitializedPropertyAccessException signals a lateinit
                    // property read before it was set, here the fragment's autoScroller.
                    Intrinsics.throwUninitializedPropertyAccessException("autoScroller");
                }
                scroller.stop();
                NgFilterLayout filterView = f.filterView;
                if (filterView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterView");
                }
                // When no rule is active, nothing is reset and the listener is not called.
                if (filterView.hasActiveRule()) {
                    root.playSoundEffect(SoundEffectConstants.CLICK);
                    NgFilterLayout resetView = f.filterView;
                    if (resetView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterView");
                    }
                    // Clear every active filter button, then report the resulting filter.
                    for (Object button : resetView.ruleButtons) {
                        ((CounterButton) button).setActivated(false);
                    }
                    resetView.allButton.setActivated(false);
                    NgFilterListener listener = resetView.listener;
                    if (listener != null) {
                        // The filter is collected after the buttons are cleared, so the listener
                        // receives the reset state.
                        FilterRule state = resetView.collectFilter();
                        listener.accepts(state);
                    }
                }
                yield true;
            }
            case 2 -> {
                // Stops auto-scroll and shows a popup menu anchored to the refresh button. Its
                // item clicks go to a DispatchingCallback built with kind 3 and the current thread
                // URL.
                ResponseListFragment f = (ResponseListFragment) target;
                MaterialButton refreshButton = (MaterialButton) argument;
                AutoScroller scroller = f.autoScroller;
                if (scroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("autoScroller");
                }
                scroller.stop();
                Context ctx = f.requireContext();
                ThreadURL threadURL = f.getViewModel().getThreadUrl();
                androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(ctx,
                        refreshButton);
                popup.getMenuInflater().inflate(2131623954, popup.getMenu());
                DispatchingCallback menuCallback = new DispatchingCallback(ctx, 3, threadURL);
                // The lambda always returns true, so every menu item click counts as handled
                // whatever the callback does.
                popup.setOnMenuItemClickListener(item -> { menuCallback.onMenuItemClick(item); return true; });
                popup.show();
                yield true;
            }
            case 3 -> {
                // Formats the search result's title, wraps it as a Title and passes it with the
                // thread id to the adapter's onThreadClick.
                app.threadsearch.ThreadSearchAdapter adapter = (app.threadsearch.ThreadSearchAdapter) target;
                ThreadSearchItem item = (ThreadSearchItem) argument;
                adapter.onThreadClick.invoke(item.threadId, new Title(TitleFormatter.format(item.title)));
                yield true;
            }
            case 4 -> {
                // Opens the thread dialog for a post. This is the only branch that can return
                // false, which it does when the adapter has no callbacks, so the press is not
                // consumed.
                app.board.ui.ThreadAdapter adapter = (app.board.ui.ThreadAdapter) target;
                PostRecord item = (PostRecord) argument;
                ActionDispatcher tracker = adapter.callbacks;
                if (tracker != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // The thread id is the creation time in whole seconds; for example,
                    // 1700000000123 ms gives 1700000000.
                    long threadId = item.createdAt.getTime() / 1000L;
                    String title = item.title;
                    ThreadListFragment f = (ThreadListFragment) tracker.target;
                    // Navigation happens only while the fragment is added, but the press is
                    // consumed either way.
                    if (f.isAdded()) {
                        UUID uuid = f.getListViewModel().uuid;
                        ThreadURL threadUrl = f.getViewModel().boardURL.toThreadURL(threadId);
                        AppUtilKt.navigateFragment(f, new ThreadDialogArgs(uuid, threadUrl, title));
                    }
                    yield true;
                }
                yield false;
            }
            case 5 -> {
                ThreadListFragment f = (ThreadListFragment) target;
                FragmentThreadListBinding binding = (FragmentThreadListBinding) argument;
                ThreadSettingViewModel vm = f.getViewModel();
                // Passes the view model's scope and a SaveSortItemContinuation to a helper, then
                // scrolls the list to position 0.
                m6.x_2.o(ViewModelKt.getViewModelScope(vm), null, null, new SaveSortItemContinuation(vm, null), 3);
                ((RecyclerView) binding.recyclerView).scrollToPosition(0);
                yield true;
            }
            case 6 -> {
                // Kinds 6 and 7 report the pressed BBS, or the board parsed from the item's URL,
                // to the same adapter listener.
                BoardListAdapter adapter = (BoardListAdapter) target;
                BBSItem item = (BBSItem) argument;
                adapter.listener.invoke(new LongClickBbsEvent(item.bbs));
                yield true;
            }
            case 7 -> {
                BoardListAdapter adapter = (BoardListAdapter) target;
                BoardItem item = (BoardItem) argument;
                adapter.listener.invoke(new LongClickBoardEvent(BoardUrlParser.parseBoardUrl(item.url)));
                yield true;
            }
            case 8 -> {
                app.thread3.ThreadListAdapter adapter = (app.thread3.ThreadListAdapter) target;
                ThreadSearchQuery query = (ThreadSearchQuery) argument;
                // The touch lock is set before the tracker check, so it also applies when no
                // tracker is attached.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                ActionDispatcher tracker = adapter.tracker;
                if (tracker != null) {
                    // Builds a board draft from the query's URL and the shared session id and
                    // hands it on from the tracker's fragment.
                    BoardURL boardUrl = BoardUrlParser.parseBoardUrl(query.url);
                    BoardFragment f = (BoardFragment) tracker.target;
                    w0.D_2 nav = J2.b_2.i(f);
                    UUID uuid = f.getSharedViewModel().sessionId;
                    nav.c(DraftFactory.createBoardDraft(uuid, boardUrl));
                }
                yield true;
            }
            case 9 -> {
                app.thread3.ThreadAdapter adapter = (app.thread3.ThreadAdapter) target;
                ResponseRecord item = (ResponseRecord) argument;
                // In selection mode the press is consumed without any action. Otherwise a record
                // with a non-null URL opens its board.
                if (!adapter.selectionMode) {
                    String url = item.url;
                    if (url != null) {
                        ThreadListListener listener = adapter.listener;
                        if (listener != null) listener.openBoard(BoardUrlParser.parseBoardUrl(url));
                    }
                }
                yield true;
            }
            case 10 -> {
                app.thread3.ThreadAdapter adapter = (app.thread3.ThreadAdapter) target;
                ThreadEntity item = (ThreadEntity) argument;
                // Bookmarks the thread outside selection mode. A null title becomes an empty
                // string before HTML entities are decoded and the result is formatted.
                if (!adapter.selectionMode) {
                    ThreadListListener listener = adapter.listener;
                    if (listener != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        ThreadURL threadUrl = ThreadURLs.parseThreadURL(item.getUrl());
                        String title = item.getTitle();
                        String decoded = HtmlEntityDecoder.decode(title == null ? "" : title);
                        listener.addThreadBookmark(threadUrl, TitleFormatter.format(decoded));
                    }
                }
                yield true;
            }
            case 11 -> {
                app.thread3.ResponseAdapter adapter = (app.thread3.ResponseAdapter) target;
                MarkedResponse item = (MarkedResponse) argument;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // The marked response is wrapped in a LongClickAction for the adapter's event
                // listener.
                adapter.eventListener.invoke(new LongClickAction(item));
                yield true;
            }
            case 12 -> {
                // For kind 12 the target is the listener itself, and it receives the header's
                // thread id and title.
                Function1 listener = (Function1) target;
                ListHeaderItem item = (ListHeaderItem) argument;
                listener.invoke(new HeaderLongClickAction(item.threadId, item.title));
                yield true;
            }
            case 13 -> {
                UploadedImageListAdapter adapter = (UploadedImageListAdapter) target;
                UploadedImage image = (UploadedImage) argument;
                ActionDispatcher listener = adapter.listener;
                if (listener != null) {
                    // Parses the image URL and opens the uploaded-image dialog from the fragment
                    // behind the dispatcher.
                    Uri uri = Uri.parse(image.url);
                    UploadedImageListFragment f = (UploadedImageListFragment) listener.target;
                    AppUtilKt.navigateFragment(f, new ListToUploadedImageDialogAction(uri));
                }
                yield true;
            }
            default -> {
                // Every kind not matched above lands here. It opens a thread dialog for a
                // next-thread candidate, and the thread URL is built on the fragment's board from
                // the creation time in seconds.
                app.thread.action.ThreadListAdapter adapter = (app.thread.action.ThreadListAdapter) target;
                ThreadCreationInfo item = (ThreadCreationInfo) argument;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                ActionDispatcher listener = adapter.listener;
                if (listener != null) {
                    Date date = item.creationDate;
                    String title = item.title;
                    NextThreadSearchFragment f = (NextThreadSearchFragment) listener.target;
                    UUID uuid = f.uuid;
                    // uuid is another lateinit property, and reading it unset throws here.
                    if (uuid == null) Intrinsics.throwUninitializedPropertyAccessException("uuid");
                    BoardURL boardUrl = f.getViewModel().boardURL;
                    long epoch = date.getTime() / 1000L;
                    AppUtilKt.navigateFragment(f, new ThreadDialogAction(uuid, boardUrl.toThreadURL(epoch), title, false));
                }
                yield true;
            }
        };
    }
}
