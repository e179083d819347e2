// Stand-in for Realm (its native library cannot load on the JVM): the first type of Realm's cache key pairs
// (model.pair.RealmPair), under the name this app's code calls it by. The code calls no member on it.
package io.realm;

public final class D_2 {
}
