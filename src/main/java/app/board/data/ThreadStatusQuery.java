/*
 * Coroutine body that looks up one thread in the Realm store by its ID and returns its ThreadState
 * from resolveStatus. A thread with no stored row is reported as Alive. The realm comes from the
 * default instance or the app's configuration and is closed on both paths, and invoke runs a copy
 * made by n on the given completion.
 */
package app.board.data;

import io.realm.RealmQuery;

public final class ThreadStatusQuery extends coroutinesjvm.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final app.thread2.ThreadID threadId;

    public ThreadStatusQuery(app.thread2.ThreadID id, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.threadId = id;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The ThreadState from invokeSuspend is returned as is; each call uses its own copy.
        return ((ThreadStatusQuery) n((kotlin.coroutines.Continuation) completion, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new ThreadStatusQuery(threadId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in result is rethrown before the realm is opened.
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
        app.thread2.ThreadID threadId = this.threadId;
        app.thread2.ThreadState state;
        try {
            RealmQuery query = realm.where(app.storage.ThreadEntity.class);
            // The field name "id" and the ID's asKey() value are passed to the query, and its
            // single result is cast to ThreadEntity.
            query.j("id", threadId.asKey());
            app.storage.ThreadEntity threadEntity = (app.storage.ThreadEntity) query.m();
            // An ID with no stored row yields Alive, just like a stored alive thread, so a missing
            // thread cannot be told from a live one here.
            state = threadEntity != null ? threadEntity.resolveStatus() : app.thread2.ThreadState.Alive;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // closeFinally closes the realm with e, and the original throwable then
                // propagates.
                closeable.CloseableUtils.closeFinally(realm, e);
            }
        }
        // Reached only on success, after the state has been worked out.
        realm.close();
        return state;
    }
}
