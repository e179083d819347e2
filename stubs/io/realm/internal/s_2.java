// Stand-in for Realm (its native library cannot load on the JVM): OsSharedRealm.VersionID, under the name this
// app's code calls it by. Only the live version (n) is used.
package io.realm.internal;

public final class s_2 {
    public static final s_2 n = new s_2();
}
