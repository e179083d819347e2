/*
 * Acts, inside a coroutine, on one response of a thread. resume obtains a Realm, hands realm.z a
 * DeleteResponseTransaction built from the ThreadID and the response number, and closes the Realm
 * afterwards. invoke runs a fresh copy from create so that the caller's continuation is used, and
 * it returns Unit whatever resume yields.
 */
package app.board.data;

import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.thread2.ThreadID;
import app.util.CloseableUtils;

import kotlin.coroutines.Continuation;
import coroutine.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.e_2;

public final class DeleteResponseAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final ThreadID request;
    public final int number;

    /**
     * number is the response number within the thread named by the ThreadID; create copies both
     * values into each new instance.
     */
    public DeleteResponseAction(ThreadID threadID, int i, Continuation continuation) {
        super(2, continuation);
        this.request = threadID;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DeleteResponseAction deleteResponseAction = (DeleteResponseAction) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        deleteResponseAction.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DeleteResponseAction(this.request, this.number, continuation);
    }

    @Override
    public final Object resume(Object obj) {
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
        ThreadID threadID = this.request;
        int number = this.number;
        try {
            realm.z(new DeleteResponseTransaction(threadID, number));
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
