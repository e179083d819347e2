// Stand-in for Realm (its native library cannot load on the JVM): ObservableCollection.RealmChangeListenerWrapper,
// under the name this app's code calls it by.
package io.realm.internal;

import io.realm.RealmChangeListener;

public final class k_2 {
    public final RealmChangeListener listener;

    public k_2(RealmChangeListener listener) {
        this.listener = listener;
    }
}
