/*
 * Deletes by a single id. q gets a Realm, hands it a DeleteRecordTransaction built from the id
 * with mode 1, then closes it and returns Unit. e runs a fresh copy under the caller's
 * continuation.
 */
package app.board.data;

import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import io.realm.Realm;

public final class DeleteByIdSuspend extends T5.h_2 implements a6.p_2 {
    public final long $id;

    public DeleteByIdSuspend(long j, R5.c_2 continuation) {
        super(2, continuation);
        this.$id = j;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((DeleteByIdSuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    /**
     * n copies only $id; the scope argument plays no part.
     */
    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        return new DeleteByIdSuspend(this.$id, continuation);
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
        try {
            obtainRealm.z(new DeleteRecordTransaction(j, 1));
        } catch (Throwable th) {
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
