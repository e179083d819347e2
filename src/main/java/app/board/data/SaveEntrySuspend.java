/*
 * Saves one ThreadRecord. q gets a Realm, falling back to opening one from a builder with
 * DatabaseMigration(0) and the value 43 when that throws IllegalStateException. It passes
 * SaveTransaction in mode 7 with the entry to the Realm's z, then closes the Realm. e runs a fresh
 * copy bound to the caller's continuation and returns Unit once done.
 */
package app.board.data;

import app.binding.flow.SaveTransaction;
import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import app.thread.domain.ThreadRecord;
import io.realm.Realm;

public final class SaveEntrySuspend extends T5.h_2 implements a6.p_2 {
    public final ThreadRecord $entry;

    public SaveEntrySuspend(ThreadRecord threadRecord, R5.c_2 continuation) {
        super(2, continuation);
        this.$entry = threadRecord;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SaveEntrySuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        // n copies only $entry; the coroutine scope passed to e plays no part in the save.
        return new SaveEntrySuspend(this.$entry, continuation);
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
        ThreadRecord threadRecord = this.$entry;
        try {
            obtainRealm.z(new SaveTransaction(7, threadRecord));
        } catch (Throwable th) {
            // On failure the Realm and the exception go to a.a_2.c before the exception
            // propagates.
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
