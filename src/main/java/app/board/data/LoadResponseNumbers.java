/*
 * Lists the response numbers stored for one thread. resume obtains a Realm, filters BbsEntity rows
 * by the thread's bbs name, board address and creation timestamp, and wraps each row's number in a
 * ResponseNumber. It closes the Realm before returning the list. It runs either as a coroutine
 * body through invoke or directly through request().
 */
package app.board.data;

import collections.CollectionSizes;
import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.storage.BbsEntity;
import app.thread2.ThreadID;
import app.util.CloseableUtils;

import kotlin.coroutines.Continuation;
import coroutine.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import io.realm.I_2;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.W_2;
import io.realm.e_2;
import io.realm.t_2;

import java.util.ArrayList;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;

public final class LoadResponseNumbers extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final ThreadID request;

    public LoadResponseNumbers(ThreadID threadID, Continuation continuation) {
        super(2, continuation);
        this.request = threadID;
    }

    /**
     * Builds an instance with no continuation, for the direct request() path, which calls resume
     * itself.
     */
    public LoadResponseNumbers(ThreadID threadID) {
        this(threadID, null);
    }

    /** Runs the query on the calling thread: the response numbers as ResponseNumber. */
    @SuppressWarnings("unchecked")
    public final java.util.List<ResponseNumber> request() {
        // Runs resume on the caller's thread with Unit, which passes throwOnFailure; the cast
        // holds because resume returns the ArrayList built below, and any Realm error reaches the
        // caller directly.
        return (java.util.List<ResponseNumber>) resume(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadResponseNumbers) create((Continuation) obj2, coroutineScope)).resume(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadResponseNumbers(this.request, continuation);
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
        ArrayList arrayList;
        try {
            RealmQuery query = realm.N(BbsEntity.class);
            query.j("bbs", threadID.boardID.bbs.name());
            query.j("board", threadID.boardID.address);
            // Unlike the single-response lookups, no number condition is set, so every stored
            // response of the thread is included.
            query.i("creation", new Long(threadID.timestamp));
            W_2 result = query.k();
            // Initial capacity comes from CollectionSizes.sizeOrDefault with 10 as its second
            // argument; capacity does not cap the size. Rows are added in the result's iteration
            // order, and no rows gives an empty list.
            arrayList = new ArrayList(CollectionSizes.sizeOrDefault(result, 10));
            t_2 it = new t_2(result);
            while (it.hasNext()) {
                arrayList.add(new ResponseNumber(((BbsEntity) it.next()).getNumber()));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableUtils.closeFinally(realm, th);
            }
        }
        realm.close();
        return arrayList;
    }
}
