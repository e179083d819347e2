/*
 * Background job that deletes the NgRuleEntity rows whose creationDate matches the ids in a set of
 * ItemRef keys, using DeleteKeysTransaction variant 0. e runs a fresh copy bound to the caller's
 * continuation. q gets a Realm, hands it the transaction and closes it.
 */
package app.board.data;

import database.DatabaseMigration;
import app.realm.BundleStringFormatter;
import io.realm.Realm;

import java.util.Set;

public final class DeleteByDatesSuspend extends T5.h_2 implements a6.p_2 {
    public final Set $dates;

    public DeleteByDatesSuspend(Set set, R5.c_2 continuation) {
        super(2, continuation);
        this.$dates = set;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((DeleteByDatesSuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        return new DeleteByDatesSuspend(this.$dates, continuation);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        Realm obtainRealm;
        // If getting the Realm this way throws IllegalStateException, a Realm is opened from a
        // builder set up here with DatabaseMigration(0) and the value 43.
        try {
            obtainRealm = Realm.C();
            b6.i.b(obtainRealm);
        } catch (IllegalStateException unused) {
            io.realm.I_2 realmConfigBuilder = new io.realm.I_2(io.realm.e_2.r);
            realmConfigBuilder.d = new DatabaseMigration(0);
            realmConfigBuilder.c = 43L;
            obtainRealm = BundleStringFormatter.open(realmConfigBuilder);
        }
        Set set = this.$dates;
        try {
            obtainRealm.z(new DeleteKeysTransaction(set, 0));
        } catch (Throwable th) {
            // On failure the Realm and the exception go to a.a_2.c before the exception
            // propagates, so the close below runs only on success.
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
