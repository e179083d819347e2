/*
 * Deletes the NgLogEntity rows whose id is among the ItemRef ids in the set, using
 * DeleteKeysTransaction variant 1. The Realm is obtained, or opened from a local builder when that
 * throws IllegalStateException, and is closed afterwards.
 */
package app.board.data;

import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import io.realm.Realm;

import java.util.Set;

public final class DeleteByIdsSuspend extends T5.h_2 implements a6.p_2 {
    public final Set $ids;

    public DeleteByIdsSuspend(Set set, R5.c_2 continuation) {
        super(2, continuation);
        this.$ids = set;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // e uses the scope only to pass it to n, which copies only $ids.
        return ((DeleteByIdsSuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        return new DeleteByIdsSuspend(this.$ids, continuation);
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
        // Each element of $ids must be an ItemRef, because the transaction casts it to read its
        // id. An empty set gives an empty id array.
        Set set = this.$ids;
        try {
            obtainRealm.z(new DeleteKeysTransaction(set, 1));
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
