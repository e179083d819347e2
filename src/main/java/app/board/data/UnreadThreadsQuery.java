/*
 * Coroutine body that returns, as a new list, the stored threads of one board for which
 * hasNewWritings is true. It opens the realm from the default instance or the app's configuration,
 * builds a ThreadEntity query from the board key, converts every result with toThread and then
 * filters them. The realm is closed on both paths, and invoke runs a copy made by n on the given
 * completion.
 */
package app.board.data;

import io.realm.RealmQuery;

import java.util.ArrayList;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class UnreadThreadsQuery extends coroutinesjvm.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BoardID boardId;

    public UnreadThreadsQuery(BoardID id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.boardId = id;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The filtered list from invokeSuspend is returned directly, and each call works on its
        // own copy.
        return ((UnreadThreadsQuery) n((kotlin.coroutines.Continuation) completion, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new UnreadThreadsQuery(boardId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown before any database work.
        kotlin.ResultKt.throwOnFailure(result);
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
        BoardID boardId = this.boardId;
        ArrayList filtered;
        try {
            RealmQuery query = realm.where(app.storage.ThreadEntity.class);

            // The board key is passed with a trailing comma: for key "news" the string is "news,".
            query.b(boardId.getKey() + ",");
            // The field names lastReadingTime and unreadCount are passed to the query before its
            // results are taken.
            query.q("lastReadingTime");
            query.n("unreadCount");
            io.realm.W_2 results = query.k();
            // collectionSizeOrDefault uses the result's size when it is a Collection and 10
            // otherwise, so the list is presized for every row.
            var list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
            io.realm.internal.r_2 iterator = new io.realm.t_2(results);

            while (iterator.hasNext()) {
                // Every row is converted before any filtering, so the order of the results is
                // kept.
                list.add(((app.storage.ThreadEntity) iterator.next()).toThread());
            }
            filtered = new ArrayList();

            for (Object item : list) {
                // Only threads with new writings are kept; a board with none yields an empty list,
                // not null.
                if (((app.thread2.HistoryThread) item).hasNewWritings()) {
                    filtered.add(item);
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The realm is closed with e recorded, then the original throwable propagates.
                closeable.CloseableUtils.closeFinally(realm, e);
            }
        }
        // Runs only on success, after the list has been built.
        realm.close();
        return filtered;
    }
}
