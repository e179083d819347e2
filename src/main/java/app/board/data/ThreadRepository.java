/*
 * Reads and updates stored threads in the Realm store. getThreadTitle reads a thread's stored
 * title synchronously on the calling thread and passes it through TitleFormatter, and thread is
 * the same call under another name. fetchThread moves the same kind of lookup onto ioDispatcher
 * with withContext. createThreadFlow builds a flow from database change events. sync loads the
 * stored threads of a board, applies a thread-list update to each and saves them all in one
 * transaction, rolling it back if anything fails.
 */
package app.board.data;

import io.realm.RealmQuery;

import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class ThreadRepository {

    /**
     * The dispatcher fetchThread switches to; it is set once in the constructor and never
     * reassigned.
     */
    public final u6.DefaultIoScheduler ioDispatcher;

    public ThreadRepository() {
        scheduling.DefaultScheduler dispatcher = coroutines.Dispatchers.Default;
        this.ioDispatcher = u6.DefaultIoScheduler.INSTANCE;
    }

    /**
     * Returns null when no row matches, when the row has no title, or when the formatter returns
     * null; the realm is closed on both paths before returning.
     */
    public static String getThreadTitle(app.thread2.ThreadID id) {
        io.realm.Realm realm;
        try {
            realm = io.realm.Realm.getDefaultInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNull(realm);
        } catch (IllegalStateException e) {
            // No default configuration yet: open with the app's own settings
            io.realm.I_2 configBuilder = new io.realm.I_2(io.realm.e_2.r);
            configBuilder.d = new database.DatabaseMigration(0);
            configBuilder.c = 43L;
            realm = outline.BundleStringFormatter.openRealm(configBuilder);
        }
        Title title;
        try {
            RealmQuery query = realm.where(app.storage.ThreadEntity.class);
            // The field name "id" and the ID's asKey() value are passed to the query, and its
            // single result is cast to ThreadEntity.
            query.j("id", id.asKey());
            app.storage.ThreadEntity threadEntity = (app.storage.ThreadEntity) query.m();
            String threadTitle;
            String formattedTitle;
            // The title is read once and kept in threadTitle, so the same value is both tested and
            // formatted.
            if (threadEntity != null && (threadTitle = threadEntity.getTitle()) != null) {
                Title.Companion.getClass();
                formattedTitle = app.thread2.TitleFormatter.format(threadTitle);
            } else {
                formattedTitle = null;
            }
            // Title wraps only a non-null formatted string; any earlier null becomes a null title.
            if (formattedTitle != null) {
                title = new Title(formattedTitle);
            } else {
                title = null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                closeable.CloseableUtils.closeFinally(realm, e);
            }
        }
        realm.close();
        // The Title is unwrapped after the realm is closed, so only a plain String leaves the
        // method.
        if (title != null) {
            return title.value;
        }
        return null;
    }

    /** The thread's title, under the name the fragment arguments read it by. */
    public static String thread(app.thread2.ThreadID id) {
        return getThreadTitle(id);
    }

    public static app.board.mapping.SuspendFlowWrapper createThreadFlow() {
        // Builds a flow from database change events and maps it.
        // On the main thread, as createFlow's realm flows: Realm's change listeners need a Looper thread.
        kotlinx.coroutines.flow.Flow databaseRefreshFlow = kotlinx.coroutines.flow.FlowKt.flowOn(
                support.FlowFactory.create(new DatabaseChangeSource(1)), kotlinx.coroutines.Dispatchers.getMain());
        // Each call builds a new flow and wrapper, so callers never share one.
        return new app.board.mapping.SuspendFlowWrapper(databaseRefreshFlow, 10);
    }

    public final Object fetchThread(app.thread2.ThreadID threadID, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The lambda is built with a null completion; withContext supplies the real one when it
        // runs the lambda.
        ThreadByIdQuery query = new ThreadByIdQuery(threadID, null);
        // Returns the HistoryThread or null, or COROUTINE_SUSPENDED while the read is running on
        // ioDispatcher.
        return kotlinx.coroutines.BuildersKt.withContext(ioDispatcher, query, continuation);
    }

    /**
     * Applies a freshly fetched thread list to the board's threads in the history (alive or
     * dropped, response count), in one transaction. Added for the next-thread search.
     */
    public final void sync(jp.quavomex.shitaraba.domain.model.board.BoardURL url, app.thread2.ThreadListUpdate update) {
        // The realm is closed in the outer finally on every path.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            // Every thread's save joins this one transaction, so the board's threads change
            // together or not at all.
            realm.beginTransaction();
            try {
                app.thread.ThreadStore store = new app.thread.ThreadStore(realm, false);
                // Only the threads findThreads returns for this board's ID are touched; threads of
                // other boards are left alone.
                for (Object thread : store.findThreads(url.toBoardID()).getEntries()) {
                    ((app.thread2.HistoryThread) thread).applyListUpdate(update);
                    // Each thread is updated in memory first and then written back through the
                    // same store inside the open transaction.
                    store.saveThread((app.thread2.HistoryThread) thread);
                }
                // The commit comes only after every thread has been updated and saved.
                realm.commitTransaction();
            } catch (Throwable e) {
                // Cancelling drops any saves already made in this call, and the error is then
                // rethrown to the caller.
                realm.cancelTransaction();
                throw e;
            }
        } finally {
            realm.close();
        }
    }
}
