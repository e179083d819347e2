// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmMigration, called when the stored
// schema version is older than the configured one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
