// Stand-in for Realm (its native library cannot load on the JVM): the interface of Realm's generated proxies. The
// stand-in generates no proxies, so no entity implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
