/*
 * Counts retains per object by identity rather than equals, so two equal but distinct objects get
 * separate counts; release undoes one retain and drops the entry when its count would reach zero.
 */
package app.realm.observe;

import java.util.IdentityHashMap;

public final class RefCounter {

  public final IdentityHashMap counts;

  public RefCounter() {
    super();
    counts = new IdentityHashMap();
  }

  public final void retain(final Object object) {
    final IdentityHashMap counts = this.counts;
    final Integer value = (Integer) counts.get(object);
    if (value == null) {
      counts.put(object, 1);
      return;
    }
    counts.put(object, value + 1);
  }

  /**
   * Example: two retains give a count of 2; one release leaves 1, the next removes the entry, and
   * a third throws because the object is no longer in the map.
   */
  public final void release(final Object object) {
    final IdentityHashMap counts = this.counts;
    final Integer value = (Integer) counts.get(object);
    if (value == null) {
      throw new IllegalStateException("Object does not have any references: " + object);
    }
    if (value > 1) {
      counts.put(object, value - 1);
      return;
    }
    if (value != 1) {
      throw new IllegalStateException("Invalid reference count: " + value);
    }
    counts.remove(object);
  }
}
