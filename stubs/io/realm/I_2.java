// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmConfiguration.Builder, under the
// name this app's code calls it by: c is the schema version, d the migration, a() builds. The file is
// default.realm in the application's files directory.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class I_2 {

    private final File directory;
    public long c;
    /**
     * The migration. Typed Object because the code also puts objects here that are not RealmMigrations
     * (MultiTaskHandler); those are kept but not called.
     */
    public Object d;

    public I_2(Context context) {
        if (context == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        this.directory = context.getFilesDir();
    }

    /** build */
    public RealmConfiguration a() {
        File file = new File(directory, "default.realm");
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalStateException("Could not resolve the canonical path to the Realm file: "
                    + file.getAbsolutePath(), e);
        }
        return new RealmConfiguration(path, c, d);
    }
}
