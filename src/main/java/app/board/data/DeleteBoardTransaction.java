/*
 * Coroutine body that opens the Realm store, passes a TransactionTask built from code 3 and the
 * board ID to realm.z, closes the realm and returns Unit. The realm is opened through the default
 * instance or, failing that, through the app's configuration. It is closed on the failure path
 * through closeFinally and on the success path by the close before returning. invoke runs a fresh
 * copy made by n and always returns Unit.
 */
package app.board.data;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class DeleteBoardTransaction extends coroutinesjvm.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BoardID boardId;

    public DeleteBoardTransaction(BoardID id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.boardId = id;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        DeleteBoardTransaction transaction = (DeleteBoardTransaction) n((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend's result is discarded; callers get Unit whatever happens unless it throws.
        transaction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new DeleteBoardTransaction(boardId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption rethrows here before any database work.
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
        try {
            // The ID is captured in the task, so the task does not read this lambda's fields.
            realm.z(new support.TransactionTask(3, boardId));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The realm is closed with e, and the original throwable then propagates
                // unchanged.
                closeable.CloseableUtils.closeFinally(realm, e);
            }
        }
        // Reached only when z returns normally.
        realm.close();
        return kotlin.Unit.INSTANCE;
    }
}
