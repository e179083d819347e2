/*
 * Coroutine body that saves a HistoryThread in the Realm store. The realm is opened from the
 * default instance, or from the app's configuration when no default is set. The thread is
 * converted with ThreadMapper.toEntity and passed to the realm's L call inside a lambda given to
 * z. The realm is closed on both paths, and invoke runs a copy made by n and returns Unit.
 */
package app.board.data;

/**
 * Coroutine body that saves the thread in a transaction on the open realm.
 */
public final class SaveThreadTransaction extends coroutinesjvm.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final app.thread2.HistoryThread thread;

    public SaveThreadTransaction(app.thread2.HistoryThread thread, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.thread = thread;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        SaveThreadTransaction transaction = (SaveThreadTransaction) n((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Only side effects matter here; invokeSuspend's return is not passed on.
        transaction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        // Copies only the thread; the scope argument is unused.
        return new SaveThreadTransaction(thread, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption rethrows here, before the realm is touched.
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
        app.thread2.HistoryThread thread = this.thread;
        // The conversion to an entity happens inside the lambda, so a toEntity failure also takes
        // the catch path and closes the realm.
        try {
            // The one case of the merged callback (kind 4) that this uses: the row inserted or updated.
            realm.z(transactionRealm -> transactionRealm.L(app.storage.ThreadMapper.toEntity(thread)));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the realm with e, then the original throwable propagates
                // unchanged.
                closeable.CloseableUtils.closeFinally(realm, e);
            }
        }
        // Reached only when z completes normally.
        realm.close();
        return kotlin.Unit.INSTANCE;
    }
}
