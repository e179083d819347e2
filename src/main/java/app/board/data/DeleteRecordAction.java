/*
 * Passes a stored long key to a DeleteRecordTransaction of kind 0 inside a coroutine. That kind is
 * the branch that looks up the NgRuleEntity whose creationDate equals the key and, if it finds
 * one, calls c() on it. resume obtains a Realm, hands the transaction to realm.z and closes the
 * Realm afterwards.
 */
package app.board.data;

import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.CloseableUtils;

import kotlin.coroutines.Continuation;
import coroutine.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.e_2;

public final class DeleteRecordAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final long key;

    /**
     * The argument is named startTime, but it becomes the key compared with creationDate.
     */
    public DeleteRecordAction(long startTime, Continuation continuation) {
        super(2, continuation);
        this.key = startTime;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh copy from create carries the caller's continuation; Unit is returned whatever
        // resume produces.
        DeleteRecordAction deleteRecordAction = (DeleteRecordAction) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        deleteRecordAction.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DeleteRecordAction(this.key, continuation);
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
        long key = this.key;
        try {
            realm.z(new DeleteRecordTransaction(key, 0));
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
