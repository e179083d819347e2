/*
 * Bundles many unrelated single-method callbacks into one class. Each instance captures two
 * values, primary and secondary, plus a kind code, and each interface method casts those two
 * values to the types it expects. Methods that serve several callers switch on kind to pick a
 * branch. Methods with a single behaviour ignore kind, so the creator must pair the right argument
 * types with the interface the instance is handed to. The behaviours cover gesture handling,
 * loading persisted events with their metadata from SQLite, bridging a Flow into an RxJava
 * emitter, resolving a future on an executor, component factories, menu actions and cache
 * eviction.
 */
package app.eventstore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.recycler.ItemStore;

import app.bbs.url.ShitarabaServer;

import binding.BoardListBinding;
import binding.ContainerBinding;
import app.ui.views.ResponseListBinding;
import app.ui.views.WriteFormBinding;

import app.board.BBSRepository;
import app.imagecache.DiskCache;
import app.response.NgStrength;
import app.telemetry.ImageUrl;

import com.google.android.gms.internal.measurement.y2_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseCommonRegistrar;

import component.ComponentContainer;
import component.ComponentEntry;
import component.InstanceFactory;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.navigation.ActionOnlyNavDirections;

import dialog.ResponseListDialogBinding;

import app.board.ui.ThreadCreationToAaViewDirections;
import app.board.ui.ThreadCreationToCookieDirections;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import events.AppEvent;
import events.EventSink;

import kotlinx.coroutines.flow.Flow;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;


import app.boards.model.HistoryItem;
import app.thread2.HistoryThread;


import io.realm.w_2;
import io.realm.x_2;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.boardlist.BoardListActivity;
import jp.quavomex.ui.home.HomeActivity;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import b6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import library.VersionEntry;

import app.storage.ThreadMapper;

import menu.MenuItemClickListener;

import app.gesture.ui.GestureAction;
import app.gesture.ui.GestureActionFilter;
import app.gesture.ui.GestureCompleteListener;


import app.navigation.ActivityNavEntry;
import app.navigation.FragmentNavEntry;
import app.navigation.NavigationHistory;

import pending.PendingRemoval;

import com.google.android.datatransport.Priority;

import refresh.RefreshListener;

import app.binding.flow.AppUtilKt;

import app.session2.SafeSuspendRunnerKt;



import app.thread.ui.ResponseAdapter;
import app.thread.ui.ThreadViewModel;

import transport.runtime.QualatorDialogFragmentHolder;
import transport.runtime.h_2;

import upload.Uploader;

import version.VersionSource;

public final class DispatchingCallback implements DatabaseFunction, InstanceFactory, GestureCompleteListener,
        MenuItemClickListener, w_2, EventSink, ObservableOnSubscribe, CallbackToFutureAdapter.Resolver, RefreshListener, B1.a_2, R3.a_2 {
    /**
     * First captured value; its type depends on which interface method is called and, for
     * switching methods, on kind. A wrong pairing fails with a ClassCastException at the cast.
     */
    public final Object primary;
    /**
     * Second captured value, cast independently of primary; for example, the fragment, binding,
     * set of ids or map paired with primary.
     */
    public final Object secondary;
    /**
     * Selects a branch in onGestureComplete, e, create, onMenuItemClick and run. Values that match
     * no explicit case fall through to each switch's default branch, so an unexpected kind
     * silently gets that behaviour.
     */
    public final int kind;

    /**
     * Argument order differs from field order: kind is the middle parameter, between the two
     * captured objects.
     */
    public DispatchingCallback(Object obj, int i, Object obj2) {
        kind = i;
        primary = obj;
        secondary = obj2;
    }

    @Override
    public void onGestureComplete(GestureAction action) {
        // Kind 2 drives a response-list dialog; every other kind is treated as the board-list
        // screen.
        switch (kind) {
            case 2:
                RecyclerView dialogResponseList = (RecyclerView) ((ResponseListDialogBinding) primary).responseList;
                ResponseListDialogFragment responseListDialog = (ResponseListDialogFragment) secondary;
                // Actions are told apart by their position in NavigationAction
                switch (action.ordinal()) {
                    // Returns the navigation history to the entry recorded under the dialog's
                    // uuid, using the dialog's nav controller.
                    case 0:
                        NavigationHistory.popTo$default(
                                responseListDialog.getNavigationManager(),
                                responseListDialog.W(),
                                responseListDialog.getArgs().uuid,
                                J2.b_2.i(responseListDialog),
                                null, 24);
                        break;
                    case 1:
                        // Pops the current back-stack entry, which closes the dialog itself.
                        J2.b_2.i(responseListDialog).popBackStack();
                        break;
                    case 2:
                        // Jumps to the first response in the dialog's list.
                        dialogResponseList.scrollToPosition(0);
                        break;
                    case 3:
                        ResponseAdapter responseAdapter = responseListDialog.responseAdapter;
                        // The adapter is assigned later than construction, so it is checked before
                        // use. The throw after the call is reached only if that call returns.
                        if (responseAdapter == null) {
                            Intrinsics.i("responseAdapter");
                            throw null;
                        }
                        // The last position is itemCount minus one; with 42 responses this scrolls
                        // to index 41.
                        dialogResponseList.scrollToPosition(responseAdapter.getItemCount() - 1);
                        break;
                    // Ordinal 4 has no case here, so that action does nothing in the dialog.
                    case 5:
                        NavigationHistory.navigateTo$default(
                                responseListDialog.getNavigationManager(),
                                responseListDialog.W(),
                                new ActivityNavEntry(),
                                J2.b_2.i(responseListDialog),
                                null, 24);

                        // The dialog's entry is popped after the navigation is issued, so the
                        // dialog does not stay on top of the new destination.
                        J2.b_2.i(responseListDialog).popBackStack();
                        break;
                    case 6:
                        // Opens the board that the dialog's thread belongs to, tagged with the
                        // dialog's uuid.
                        NavigationHistory.navigateTo$default(
                                responseListDialog.getNavigationManager(),
                                responseListDialog.W(),
                                new ActivityNavEntry(
                                        responseListDialog.getArgs().uuid,
                                        responseListDialog.getArgs().threadURL.getBoardURL(), null, 0),
                                J2.b_2.i(responseListDialog), null, 24);

                        J2.b_2.i(responseListDialog).popBackStack();
                        break;
                    case 7:
                        // The title comes from the lazily created view model. It can be null, for
                        // example before the thread has loaded.
                        String title = ((ThreadViewModel) responseListDialog.settingsViewModelLazy.getValue()).getTitle();
                        // With no title the gesture is ignored and the dialog stays open;
                        // otherwise the board is opened in the mode passed as 5 and the dialog is
                        // closed.
                        if (title != null) {
                            NavigationHistory.navigateTo$default(
                                    responseListDialog.getNavigationManager(),
                                    responseListDialog.W(),
                                    new ActivityNavEntry(
                                            responseListDialog.getArgs().uuid,
                                            responseListDialog.getArgs().threadURL.getBoardURL(), title, 5),
                                    J2.b_2.i(responseListDialog),
                                    null, 24);
                            J2.b_2.i(responseListDialog).popBackStack();
                        }
                        break;
                }
                break;
            default:
                BoardListActivity boardListActivity = (BoardListActivity) primary;
                BoardListBinding boardListViewBinding = (BoardListBinding) secondary;
                MaterialToolbar boardListToolbar = (MaterialToolbar) boardListViewBinding.toolbar;

                switch (action.ordinal()) {
                    case 1:
                        // Back first collapses an expanded toolbar action view, such as a search
                        // field; only when none is expanded does it reach the activity's back
                        // handling.
                        if (boardListToolbar.hasExpandedActionView()) {
                            boardListToolbar.collapseActionView();
                        } else {
                            boardListActivity.l().onBackPressed();
                        }
                        break;
                    case 4:
                        MaterialButton listFetchButton = (MaterialButton) boardListViewBinding.fetchButton;
                        // Reload is tied to the fetch button's enabled state, so the gesture
                        // cannot start a fetch the button would currently refuse.
                        if (listFetchButton.isEnabled()) {
                            boardListActivity.getBoardViewModel().reload(null);
                        }
                        break;
                    case 5:
                        NavigationHistory navigationManager = boardListActivity.navigationManager;
                        // Same lazy-initialisation guard as above: the navigation manager must be
                        // set before this gesture arrives.
                        if (navigationManager == null) {
                            Intrinsics.i("navigationManager");
                            throw null;
                        }
                        NavigationHistory.navigateTo$default(
                                navigationManager,
                                boardListActivity,
                                new ActivityNavEntry(),
                                boardListActivity.getNavController(),
                                null, 24);
                        break;
                    default:
                        // Any other action is passed to the visible fragment, but only if that
                        // fragment implements GestureActionFilter; otherwise the action is
                        // dropped.
                        m0.z_2 currentFragment = AppUtilKt.getCurrentFragment(boardListActivity);
                        if (currentFragment != null &&
                                currentFragment instanceof GestureActionFilter) {
                            ((GestureActionFilter) currentFragment).accepts(action);
                        }
                        break;
                }
        }
    }

    @Override
    public Object apply(Object databaseObject) {
        A1.l_2 eventStore = (A1.l_2) primary;
        QualatorDialogFragmentHolder baseEvent = (QualatorDialogFragmentHolder) secondary;
        SQLiteDatabase database = (SQLiteDatabase) databaseObject;

        final EventStoreConfig config = eventStore.config;
        // Events of the requested priority are read first and get the whole batch budget. The
        // returned list must accept addAll, since other priorities are appended to it.
        final List<PersistedEvent> persistedEvents =
                eventStore.queryEvents(database, baseEvent, config.loadBatchSize);

        // Remaining priorities are visited in declaration order, each taking only what is left.
        // Example: batch 100, 60 found at the requested priority, then up to 40 from the next, and
        // the loop stops once the sum reaches 100.
        for (final Priority eventType : Priority.values()) {
            if (eventType != baseEvent.priority) {
                final int remainingEventsToLoad = config.loadBatchSize - persistedEvents.size();
                if (remainingEventsToLoad <= 0) {
                    break;
                }

                final QualatorDialogFragmentHolder eventDataForType = baseEvent.withPriority(eventType);
                persistedEvents.addAll(eventStore
                        .queryEvents(database, eventDataForType, remainingEventsToLoad));
            }
        }

        final Map<Long, Set<MetadataEntry>> metadataMap = new HashMap<>();

        // Builds a WHERE clause listing every loaded id. Ids 3, 7 and 9 give "event_id IN
        // (3,7,9)", so metadata for the whole batch comes back in one query instead of one per
        // event.
        final StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        for (int i = 0; i < persistedEvents.size(); i++) {
            sb.append(persistedEvents.get(i).id);

            // Add comma if ready to add another event
            if (i < persistedEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        final Cursor cursor = database.query("event_metadata", new String[]{
                        "event_id",
                        "name",
                        "value",
                },
                sb.toString(),
                null,
                null,
                null,
                null);

        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                final long eventId = cursor.getLong(0);

                // Rows are grouped by event id; the first row for an id creates its set, and later
                // rows for that id are added to the same set.
                Set<MetadataEntry> entries = metadataMap.get(eventId);
                if (entries == null) {
                    entries = new HashSet<>();
                    metadataMap.put(eventId, entries);
                }

                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }

        // A ListIterator is used so that set can replace each element in place, keeping the loaded
        // order.
        final ListIterator<PersistedEvent> iterator = persistedEvents.listIterator();
        while (iterator.hasNext()) {
            final PersistedEvent persistedEvent = iterator.next();
            final long id = persistedEvent.id;

            // Events with no metadata rows are left exactly as loaded.
            if (!metadataMap.containsKey(id)) {
                continue;
            }

            // Events are rebuilt through their builder with the metadata added, then stored as a
            // new PersistedEvent with the same id and transport context.
            final h_2.Builder existingBuilder = persistedEvent.event.toBuilder();
            for (final MetadataEntry entry : metadataMap.get(id)) {
                existingBuilder.addMetadata(entry.name, entry.value);
            }

            iterator.set(new PersistedEvent(
                    id,
                    persistedEvent.transportContext,
                    existingBuilder.build()));
        }

        return persistedEvents;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        Executor executor = (Executor) primary;
        Lambda callback = (Lambda) secondary;

        // The flag records cancellation of the future. The listener runs inline on whichever
        // thread cancels.
        final AtomicBoolean cancellationFlag = new AtomicBoolean(false);
        final Runnable cancellationSignal = () -> cancellationFlag.set(true);
        completer.addCancellationListener(cancellationSignal, Runnable::run);

        executor.execute(() -> {
            // If the future was cancelled before the executor reached this task, the callback is
            // skipped entirely. A callback that has already started is not interrupted.
            if (cancellationFlag.get()) {
                return;
            }
            try {
                // The callback's return value completes the future; any Throwable, errors
                // included, fails it instead of escaping into the executor.
                completer.set(((Function0) callback).invoke());
            } catch (Throwable th) {
                completer.setException(th);
            }
        });

        return Unit.INSTANCE;
    }

    @Override
    public void forwardEvent(AppEvent event) {
        ((EventSink) primary).forwardEvent(event);
        ((EventSink) secondary).forwardEvent(event);
    }

    @Override
    public void onRefreshComplete() {
        // Called when a pull-to-refresh finishes: the spinner held by the captured view object is
        // stopped before the history list is refreshed.
        A4.b_2 navigationView = (A4.b_2) primary;
        HomeActivity homeActivity = (HomeActivity) secondary;

        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) navigationView.p;
        refreshLayout.setRefreshing(false);
        homeActivity.updateHistory();
    }

    @Override
    public Object e() {
        switch (kind) {
            case 15:
                Uploader uploader = (Uploader) primary;
                Iterable deletedEvents = (Iterable) secondary;
                A1.l_2 eventStore = (A1.l_2) uploader.eventStore;

                // The iterator is checked first so no DELETE is run for an empty collection of
                // ids.
                if (deletedEvents.iterator().hasNext()) {
                    // Kind 15 deletes the given event rows by _id in one compiled statement built
                    // from the joined id list.
                    String query = "DELETE FROM events " +
                            "WHERE _id in " + A1.l_2.joinIds(deletedEvents);
                    SQLiteDatabase db = eventStore.a();
                    db.compileStatement(query).execute();
                }
                return null;
            default:
                Uploader reportingUploader = (Uploader) primary;
                // Each map entry is passed with its count as the first argument, the fixed reason
                // value and its key as the last argument.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) secondary).entrySet()) {
                    ((A1.l_2) reportingUploader.eventCounter).f(
                            entry.getValue().intValue(), w1.c_2.INVALID_PAYLOD, entry.getKey());
                }
                return null;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            // Kind 1 wraps another component's factory so its creation shows up as a named trace
            // section.
            case 1: {
                String sectionName = (String) primary;
                ComponentEntry component = (ComponentEntry) secondary;
                try {
                    Trace.beginSection(sectionName);
                    return component.factory.create(container);
                } finally {
                    Trace.endSection();
                }
            }
            default:
                String libraryName = (String) primary;
                VersionSource versionSource = (VersionSource) secondary;

                // Other kinds build a VersionEntry of the captured name and a value read from the
                // Context, chosen by the source's mode. Every path yields a string, using "" when
                // nothing is available.
                final Context context = (Context) container.get(Context.class);
                final String value;
                switch (versionSource.mode) {
                    default:
                        String installerPackageName = context
                                .getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        // The installer package name can be null, for example when no installer
                        // was recorded; then the value is "".
                        if (installerPackageName != null) {
                            String packageName = FirebaseCommonRegistrar.a(installerPackageName);
                            value = packageName;
                        } else {
                            value = "";
                        }
                        break;
                    case 5:
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            String appTargetSdkVersion =
                                    String.valueOf(appInfo.targetSdkVersion);
                            value = appTargetSdkVersion;
                        } else {
                            value = "";
                        }
                        break;
                    case 6:
                        ApplicationInfo minAppInfo = context.getApplicationInfo();
                        // minSdkVersion is read only on API 24 or higher; on older devices the
                        // value is "".
                        if (minAppInfo != null && Build.VERSION.SDK_INT >= 24) {
                            String appMinSdkVersion = String.valueOf(minAppInfo.minSdkVersion);
                            value = appMinSdkVersion;
                        } else {
                            value = "";
                        }
                        break;
                    case 7:
                        final int fallbackSdkVersion = Build.VERSION.SDK_INT;
                        // Form factors are tested in a fixed order and the first match wins, so a
                        // device reporting both television and watch yields "tv". The automotive
                        // check needs API 23+ and the embedded check needs API 26+.
                        if (context.getPackageManager()
                                .hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
                            value = "tv";
                        } else if (context.getPackageManager()
                                .hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                            value = "watch";
                        } else if (fallbackSdkVersion >= 23 &&
                                context.getPackageManager()
                                        .hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
                            value = "auto";
                        } else if (fallbackSdkVersion >= 26 &&
                                context.getPackageManager()
                                        .hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                            value = "embedded";
                        } else {
                            value = "";
                        }
                        break;
                }
                return new VersionEntry(libraryName, value);
        }
    }

    @Override
    public void g(x_2 realm) {
        ((x_2) primary).L(ThreadMapper.toEntity((HistoryThread) secondary));
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        CoroutineContext context = (CoroutineContext) primary;
        Flow flow = (Flow) secondary;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getUnconfined();
        // The captured context is added on the right, so any dispatcher it carries replaces
        // Unconfined. Without one, collection starts on the subscribing thread.
        CoroutineContext combinedContext = dispatcher.plus(context);
        // ATOMIC start means the coroutine begins running even if the job is cancelled before it
        // is dispatched, so the runner is always entered.
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, combinedContext, kotlinx.coroutines.CoroutineStart.ATOMIC, (scope, cont) -> SafeSuspendRunnerKt.SafeSuspendRunner(scope, flow, emitter, cont));
        io.reactivex.functions.Cancellable flowHandle = () -> job.cancel(null);
        // Disposing the subscription cancels the job and stops collection.
        emitter.setCancellable(flowHandle);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 3:
                Context context = (Context) primary;
                ThreadURL threadUrl = (ThreadURL) secondary;
                // Kind 3 opens the thread's web address, built by the server's board for this
                // thread URL.
                ShitarabaServer server = threadUrl.server;
                final int menuItemId = menuItem.getItemId();
                // One menu item hands the address to any app that handles ACTION_VIEW.
                if (menuItemId == 2131362750) {
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW, Uri.parse(server.bbs.getUrl(threadUrl)));
                    context.startActivity(intent);
                } else if (menuItemId == 2131362749) {
                    // The other item opens the same address in a Custom Tab that shows the page
                    // title. The tab's animation bundle is passed so its configured transition is
                    // applied.
                    CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder();
                    customTabsIntentBuilder.setShowTitle(true);
                    CustomTabsIntent customTabsIntent = customTabsIntentBuilder.build();
                    final Uri url = Uri.parse(server.bbs.getUrl(threadUrl));
                    Intent intent = customTabsIntent.intent;
                    intent.setData(url);
                    context.startActivity(intent, customTabsIntent.startAnimationBundle);
                }
                break;
            default:
                WriteFormBinding responseButtonArea = (WriteFormBinding) primary;
                ThreadCreationFormFragment threadCreationFormFragment = (ThreadCreationFormFragment) secondary;
                // Other kinds handle the thread-creation form's menu. An id that matches none of
                // the four branches does nothing.
                final int threadCreationMenuItemId = menuItem.getItemId();
                if (threadCreationMenuItemId == 2131361818) {
                    // The current body text is passed to the next screen, and the navigation is
                    // recorded in history under the form's uuid.
                    String body = String.valueOf(responseButtonArea.bodyInput.getText());
                    ThreadCreationToAaViewDirections direction = new ThreadCreationToAaViewDirections(body);
                    NavigationHistory.navigateTo$default(
                            threadCreationFormFragment.getViewModel().navigationManager,
                            threadCreationFormFragment.Y(),
                            new FragmentNavEntry(threadCreationFormFragment.getViewModel().uuid, direction),
                            J2.b_2.i(threadCreationFormFragment),
                            null, 24);
                } else if (threadCreationMenuItemId == 2131362415) {
                    AppUtilKt.navigate(threadCreationFormFragment, new ActionOnlyNavDirections(2131361976));
                } else if (threadCreationMenuItemId == 2131362097) {
                    // The board's address is parsed into a Uri for the cookie screen's directions.
                    String boardUrl = threadCreationFormFragment.getViewModel().boardURL.getBoardUrl();
                    final Uri boardUri = Uri.parse(boardUrl);
                    final ThreadCreationToCookieDirections browserDirection =
                            new ThreadCreationToCookieDirections(boardUri);
                    AppUtilKt.navigate(threadCreationFormFragment, browserDirection);
                } else if (threadCreationMenuItemId == 2131362638) {
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    String release = Build.VERSION.RELEASE;
                    // Appends a fixed label followed by manufacturer, model and OS release,
                    // separated by slashes, to the end of the body text without replacing it.
                    responseButtonArea.bodyInput.append(
                            y2_2.n("ShitarabaStorm 0.6.28.24/", manufacturer, "/", model, "/")
                                    .append(release).toString());
                }
                break;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // Kind 6 removes a history item from the store held by the pending-removal object.
                pending.PendingRemoval overlay = (pending.PendingRemoval) primary;
                HistoryItem historyItem = (HistoryItem) secondary;
                ((ItemStore) overlay.target).remove(historyItem);
                break;
            case 8:
                ImageUrl imageRequest = (ImageUrl) primary;
                DiskCache resourceCache = (DiskCache) secondary;
                String cacheKey = imageRequest.getCacheKey();
                // Kind 8 deletes one cached image from every subdirectory of the images directory.
                // listFiles returns null if that directory is missing or unreadable, and then
                // nothing is deleted.
                File[] files = resourceCache.config.imagesDir.listFiles();
                if (files != null) {
                    for (File dir : files) {
                        // Only subdirectories are searched, and a file is deleted only when one
                        // with the cache key exists there.
                        if (dir.isDirectory()) {
                            File cacheFile = new File(dir, cacheKey);
                            if (cacheFile.exists()) {
                                cacheFile.delete();
                            }
                        }
                    }
                }
                break;
            default:
                BBSRepository bitmapLoader = (BBSRepository) primary;
                final Uri url = (Uri) secondary;
                // Other kinds evict the URL's bitmap cache entries. The key pairs the URL with a
                // strength, so one entry is removed per NgStrength value.
                for (final NgStrength qualifiedSourceId : NgStrength.values()) {
                    bitmapLoader.bitmapCache.remove(new Pair(url.toString(), qualifiedSourceId));
                }
        }
    }

    /**
     * Fixes kind at 7 for the executor and callback pairing used by attachCompleter.
     */
    public DispatchingCallback(Executor executor, Function0 function) {
        this.kind = 7;
        this.primary = executor;
        this.secondary = (Lambda) function;
    }
}
