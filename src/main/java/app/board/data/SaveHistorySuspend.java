/*
 * Saves one HistoryRecord, the type FindByDateSuspend returns. q gets a Realm, or opens one from a
 * local builder with DatabaseMigration(0) and the value 43 if that throws IllegalStateException.
 * It hands SaveTransaction in mode 6 with the record to the Realm's z, then closes the Realm and
 * returns Unit. e runs a fresh copy under the caller's continuation.
 */
package app.board.data;

import app.binding.flow.SaveTransaction;
import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import app.thread.domain.HistoryRecord;
import io.realm.Realm;

public final class SaveHistorySuspend extends T5.h_2 implements a6.p_2 {
    public final HistoryRecord $history;

    public SaveHistorySuspend(HistoryRecord historyRecord, R5.c_2 continuation) {
        super(2, continuation);
        this.$history = historyRecord;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SaveHistorySuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        // Only $history is carried into the copy; the scope is not kept.
        return new SaveHistorySuspend(this.$history, continuation);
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
        HistoryRecord historyRecord = this.$history;
        try {
            obtainRealm.z(new SaveTransaction(6, historyRecord));
        } catch (Throwable th) {
            // An exception from the save is passed with the Realm to a.a_2.c and then rethrown,
            // and the close below is skipped.
            try {
                throw th;
            } finally {
                a.a_2.c(obtainRealm, th);
            }
        }
        obtainRealm.close();
        return N5.w_2.a;
    }
}
