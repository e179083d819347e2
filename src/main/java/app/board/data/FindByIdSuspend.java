/*
 * Fetches the NgLogEntity with the given id and returns it as a ThreadRecord via toLog, or null if
 * no row has that id. q gets a Realm, opening one from a builder with DatabaseMigration(0) and the
 * value 43 when that throws IllegalStateException. It queries on "id", converts the row, then
 * closes the Realm. e runs a fresh copy under the caller's continuation.
 */
package app.board.data;

import database.DatabaseMigration;
import app.storage.NgLogEntity;
import app.realm.BundleStringFormatter;
import app.thread.domain.ThreadRecord;
import io.realm.Realm;
import io.realm.RealmQuery;

public final class FindByIdSuspend extends T5.h_2 implements a6.p_2 {
    public final long $id;

    public FindByIdSuspend(long j, R5.c_2 continuation) {
        super(2, continuation);
        this.$id = j;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FindByIdSuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        return new FindByIdSuspend(this.$id, continuation);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        Realm obtainRealm;
        try {
            obtainRealm = Realm.C();
            b6.i.b(obtainRealm);
        } catch (IllegalStateException unused) {
            io.realm.I_2 realmConfigBuilder = new io.realm.I_2(io.realm.e_2.r);
            realmConfigBuilder.d = new DatabaseMigration(0);
            realmConfigBuilder.c = 43L;
            obtainRealm = BundleStringFormatter.open(realmConfigBuilder);
        }
        long j = this.$id;
        ThreadRecord threadRecord;
        try {
            RealmQuery query = obtainRealm.N(NgLogEntity.class);
            query.i("id", new Long(j));
            NgLogEntity ngLogEntity = (NgLogEntity) query.m();
            // A missing row gives null rather than an exception, so callers must handle a null
            // ThreadRecord.
            threadRecord = ngLogEntity != null ? ngLogEntity.toLog() : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a.a_2.c(obtainRealm, th);
            }
        }
        // The close is reached only when no exception was thrown; on the error path the Realm is
        // left to a.a_2.c.
        obtainRealm.close();
        return threadRecord;
    }
}
