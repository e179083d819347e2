// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmResults, under the name this app's
// code calls it by: p holds the rows (p.e() is the first or null), c() is deleteAllFromRealm.
package io.realm;

import io.realm.internal.OsResults;

public final class W_2<E> extends RealmResults<E> {

    public final OsResults p;

    W_2(BaseRealm realm, OsResults results) {
        super(realm, results);
        this.p = results;
    }

    /** deleteAllFromRealm */
    public boolean c() {
        return deleteAllFromRealm();
    }
}
