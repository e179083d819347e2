/*
 * Answers whether a stored NgLogEntity with the given value also belongs to the given Scope. q
 * gets a Realm, queries by "value" and walks the results. It returns Boolean true at the first
 * entry whose parsed name equals the scope, otherwise false, then closes the Realm. e runs a fresh
 * copy bound to the caller's continuation.
 */
package app.board.data;

import database.DatabaseMigration;
import app.storage.NgLogEntity;
import app.realm.BundleStringFormatter;
import app.thread.domain.BoardIdHelperCompanion;
import app.thread.domain.Scope;
import io.realm.Realm;
import io.realm.RealmQuery;

public final class ExistsByValueSuspend extends T5.h_2 implements a6.p_2 {
    public final String $value;
    public final Scope $type;

    public ExistsByValueSuspend(String str, Scope scope, R5.c_2 continuation) {
        super(2, continuation);
        this.$value = str;
        this.$type = scope;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((ExistsByValueSuspend) n((R5.c_2) obj2, coroutineScope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        return new ExistsByValueSuspend(this.$value, this.$type, continuation);
    }

    @Override
    public final Object q(Object obj) {
        // No transaction is used here; the read runs straight on the query results.
        Realm realm;
        N5.a_2.d(obj);
        try {
            realm = Realm.C();
            b6.i.b(realm);
        } catch (IllegalStateException unused) {
            // Fallback when getting the Realm throws IllegalStateException: open one from a
            // builder with DatabaseMigration(0) and the value 43.
            io.realm.I_2 realmConfigBuilder = new io.realm.I_2(io.realm.e_2.r);
            realmConfigBuilder.d = new DatabaseMigration(0);
            realmConfigBuilder.c = 43L;
            realm = BundleStringFormatter.open(realmConfigBuilder);
        }
        String str = this.$value;
        Scope scope = this.$type;
        Boolean valueOf;
        try {
            RealmQuery query = realm.N(NgLogEntity.class);
            // The value filter narrows the rows first. Scope is then checked in Java by parsing
            // each remaining entry's name.
            query.j("value", str);
            io.realm.W_2 results = query.k();
            io.realm.internal.r_2 iterator = new io.realm.t_2(results);
            Object found;
            // First stored entry whose parsed name matches the requested scope
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object next = iterator.next();
                // Matching uses equals on the parsed Scope, so a null $type never matches. With no
                // rows the loop exits at once and the answer is false.
                if (BoardIdHelperCompanion.parse(((NgLogEntity) next).getName()).equals(scope)) {
                    found = next;
                    break;
                }
            }
            valueOf = Boolean.valueOf(found != null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On an exception the Realm goes to a.a_2.c before the rethrow, and the close
                // below is skipped.
                a.a_2.c(realm, th);
            }
        }
        realm.close();
        return valueOf;
    }
}
