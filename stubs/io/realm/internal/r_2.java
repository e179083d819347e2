// Stand-in for Realm (its native library cannot load on the JVM): the iterator type of Realm collections, under the
// name this app's code calls it by.
package io.realm.internal;

import java.util.Iterator;

public interface r_2<E> extends Iterator<E> {
}
