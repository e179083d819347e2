/*
 * Runs, inside a coroutine, a Realm task for one MarkedResponse: resume obtains a Realm, passes
 * realm.z a RealmTask made from 5 and the stored request, then closes the Realm. invoke works on a
 * fresh copy from create so that the caller's continuation is the one carried.
 */
package app.board.data;

import app.binding.flow.RealmTask;
import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.response.MarkedResponse;
import app.util.CloseableUtils;

import kotlin.coroutines.Continuation;
import coroutine.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.e_2;

public final class ClearThreadsAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final MarkedResponse request;

    public ClearThreadsAction(MarkedResponse markedResponse, Continuation continuation) {
        super(2, continuation);
        this.request = markedResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke discards whatever resume returns and answers Unit itself, so the caller gets no
        // result from the task.
        ClearThreadsAction clearThreadsAction = (ClearThreadsAction) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        clearThreadsAction.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearThreadsAction(this.request, continuation);
    }

    @Override
    public final Object resume(Object obj) {
        // Rethrows a failed incoming result before any Realm work starts.
        ResultKt.throwOnFailure(obj);
        Realm realm;
        try {
            realm = Realm.C();
            Intrinsics.checkNotNull(realm);
        } catch (IllegalStateException unused) {
            // No default configuration yet: open one explicitly.
            I_2 realmConfigBuilder = new I_2(e_2.r);
            realmConfigBuilder.d = new DatabaseMigration(0);
            realmConfigBuilder.c = 43L;
            realm = BundleStringFormatter.open(realmConfigBuilder);
        }
        MarkedResponse markedResponse = this.request;
        try {
            realm.z(new RealmTask(5, markedResponse));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(realm, th);
            }
        }
        realm.close();
        return Unit.INSTANCE;
    }
}
