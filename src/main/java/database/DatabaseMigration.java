package database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The app's Realm migration, set on every configuration with schema version 43. The steps from the
 * older schema versions are not in the source tree, so a file stored under an older version is
 * refused as Realm does when a migration is needed, instead of being opened with the wrong schema.
 */
public final class DatabaseMigration implements RealmMigration {
    public final int kind;

    public DatabaseMigration(int kind) {
        this.kind = kind;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        throw new IllegalStateException("Migration is required from schema version " + oldVersion + " to "
                + newVersion + ", and its steps are not available");
    }
}
