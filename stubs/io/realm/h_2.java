// Stand-in for Realm (its native library cannot load on the JVM): io.realm.DynamicRealm, under the name this app's
// code calls it by.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class h_2 extends e_2 {

    h_2(RealmConfiguration configuration) {
        super(configuration);
    }

    h_2(OsSharedRealm sharedRealm) {
        super(sharedRealm);
    }
}
