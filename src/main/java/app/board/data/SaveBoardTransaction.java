/*
 * Coroutine body that opens the Realm store, passes a TransactionTask built from code 4 and the
 * board to realm.z, closes the realm and returns Unit. The realm comes from the default instance
 * or from the app's configuration when no default is set. It is closed through closeFinally if z
 * throws and by the close before returning otherwise. invoke runs a copy made by n and returns
 * Unit regardless of invokeSuspend's result.
 */
package app.board.data;

public final class SaveBoardTransaction extends coroutinesjvm.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final app.bbs.url.Board board;

    public SaveBoardTransaction(app.bbs.url.Board board, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.board = board;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SaveBoardTransaction transaction = (SaveBoardTransaction) n((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; Unit is returned instead.
        transaction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        // The copy keeps the same board; the scope passed as value is ignored.
        return new SaveBoardTransaction(board, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resumption before the realm is opened.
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
        app.bbs.url.Board board = this.board;
        try {
            // The board is captured in the task, so later changes to this lambda's fields cannot
            // affect it.
            realm.z(new support.TransactionTask(4, board));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The realm is closed with e recorded, then the original throwable continues.
                closeable.CloseableUtils.closeFinally(realm, e);
            }
        }
        // Runs only after z returns normally.
        realm.close();
        return kotlin.Unit.INSTANCE;
    }
}
