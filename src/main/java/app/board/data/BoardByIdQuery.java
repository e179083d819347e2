/*
 * Coroutine body that reads one board from the Realm store by its ID and returns it converted with
 * toBoard, or null when no entity is found. invoke copies the lambda through n onto the given
 * completion and runs invokeSuspend at once. The body opens the default realm, or one built from
 * the app's configuration, queries BoardEntity, and closes the realm on both the success and the
 * failure path.
 */
package app.board.data;

import io.realm.RealmQuery;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class BoardByIdQuery extends coroutinesjvm.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BoardID boardId;

    public BoardByIdQuery(BoardID id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.boardId = id;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each call gets a new instance from n, so no state is shared between calls; the Board or
        // null from invokeSuspend is returned as is.
        return ((BoardByIdQuery) n((kotlin.coroutines.Continuation) completion, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new BoardByIdQuery(boardId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when result carries a failure, so a failed resumption never opens the database.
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
        app.bbs.url.Board board;
        try {
            RealmQuery query = realm.where(app.storage.BoardEntity.class);
            // The field name "id" and the board's key are passed to the query, and its single
            // result is cast to BoardEntity.
            query.j("id", boardId.getKey());
            app.storage.BoardEntity boardEntity = (app.storage.BoardEntity) query.m();
            // An unknown ID gives null rather than an exception, so callers must handle a missing
            // board.
            board = boardEntity != null ? boardEntity.toBoard() : null;
        } catch (Throwable e) {
            try {
                // Rethrowing inside try/finally lets closeFinally close the realm with e before
                // the original throwable propagates unchanged.
                throw e;
            } finally {
                closeable.CloseableUtils.closeFinally(realm, e);
            }
        }
        // Reached only on success; the failure path has already closed the realm.
        realm.close();
        return board;
    }
}
