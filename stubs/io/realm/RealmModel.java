// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmModel.
package io.realm;

public interface RealmModel {
}
