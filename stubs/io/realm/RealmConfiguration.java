// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmConfiguration.
package io.realm;

public class RealmConfiguration {

    /** The canonical path of the Realm file. */
    public final String c;
    public final long schemaVersion;
    /** The migration; it runs when it is a RealmMigration (see I_2.d). */
    public final Object migration;

    RealmConfiguration(String path, long schemaVersion, Object migration) {
        this.c = path;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public static class Builder extends I_2 {

        public Builder() {
            super(e_2.r);
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            d = migration;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            c = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return a();
        }
    }
}
