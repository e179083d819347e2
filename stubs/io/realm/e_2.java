// Stand-in for Realm (its native library cannot load on the JVM): io.realm.BaseRealm, under the name this app's
// code calls it by; r is the application context that Realm.init keeps.
package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;

public abstract class e_2 extends BaseRealm {

    public static Context r;

    e_2(RealmConfiguration configuration) {
        super(configuration);
    }

    e_2(OsSharedRealm sharedRealm) {
        super(sharedRealm);
    }
}
