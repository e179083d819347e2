/*
 * Looks up the NgRuleEntity whose creationDate matches the given value and returns it as a
 * HistoryRecord via toNgRule, or null when none matches. q gets a Realm, or opens one from a local
 * builder if that throws IllegalStateException. It then runs the query, converts the row and
 * closes the Realm. e runs a fresh copy under the caller's continuation.
 */
package app.board.data;

import database.DatabaseMigration;
import app.storage.NgRuleEntity;
import app.realm.BundleStringFormatter;
import app.thread.domain.HistoryRecord;
import io.realm.Realm;
import io.realm.RealmQuery;

public final class FindByDateSuspend extends T5.h_2 implements a6.p_2 {
    public final long $date;

    public FindByDateSuspend(long j, R5.c_2 continuation) {
        super(2, continuation);
        this.$date = j;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FindByDateSuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        return new FindByDateSuspend(this.$date, continuation);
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
        long j = this.$date;
        HistoryRecord historyRecord;
        try {
            RealmQuery query = obtainRealm.N(NgRuleEntity.class);
            // The date is boxed into a Long and passed with the field name "creationDate".
            query.i("creationDate", new Long(j));
            NgRuleEntity ngRuleEntity = (NgRuleEntity) query.m();
            // Conversion happens inside the try, before the Realm is closed, so the entity is read
            // while its Realm is still open. A failure here goes to a.a_2.c with the Realm before
            // rethrowing.
            historyRecord = ngRuleEntity != null ? ngRuleEntity.toNgRule() : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a.a_2.c(obtainRealm, th);
            }
        }
        obtainRealm.close();
        return historyRecord;
    }
}
