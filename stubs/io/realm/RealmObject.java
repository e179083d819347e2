// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmObject, the base of the entities.
package io.realm;

public abstract class RealmObject extends S_2 {

    public final void deleteFromRealm() {
        c();
    }
}
