// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmObject, under the name this app's
// code calls it by: c() is deleteFromRealm. RealmObject extends it.
package io.realm;

import io.realm.internal.OsSharedRealm;

public abstract class S_2 implements RealmModel {

    /** deleteFromRealm */
    public final void c() {
        OsSharedRealm.deleteObject(this);
    }
}
