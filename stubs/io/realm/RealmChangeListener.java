// Stand-in for Realm (its native library cannot load on the JVM): io.realm.RealmChangeListener.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
