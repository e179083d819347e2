// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmCache. It opens a new instance for
// each request; the store behind it is shared per file (OsSharedRealm).
package io.realm;

import io.realm.internal.s_2;

import java.util.ArrayList;

public final class RealmCache {

    /** The caches made so far. */
    public static final ArrayList e = new ArrayList();

    private final String path;

    private RealmCache(String path) {
        this.path = path;
    }

    public static RealmCache getCache(String path, boolean createIfNotExist) {
        synchronized (e) {
            for (Object cache : e) {
                if (((RealmCache) cache).path.equals(path)) {
                    return (RealmCache) cache;
                }
            }
            if (!createIfNotExist) {
                return null;
            }
            RealmCache cache = new RealmCache(path);
            e.add(cache);
            return cache;
        }
    }

    public BaseRealm getRealmInstance(RealmConfiguration configuration, Class realmClass, s_2 version) {
        if (!configuration.c.equals(path)) {
            throw new IllegalArgumentException("The configuration is for another Realm file: " + configuration.c);
        }
        return realmClass == DynamicRealm.class ? new DynamicRealm(configuration) : new Realm(configuration);
    }
}
