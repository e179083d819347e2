// Stand-in for Realm (its native library cannot load on the JVM): io.realm.DynamicRealm, the instance that a
// migration gets.
package io.realm;

import io.realm.internal.OsSharedRealm;

public class DynamicRealm extends h_2 {

    public static int w;

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
    }

    public DynamicRealm(OsSharedRealm sharedRealm) {
        super(sharedRealm);
    }
}
