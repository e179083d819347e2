/*
 * Mutable pair of two io.realm values with value equality. Each side matches if it is the same
 * reference or equal. hashCode XORs both hashes, using 0 for a null second.
 */
package model.pair;

import io.realm.D_2;
import io.realm.internal.s_2;

public final class RealmPair {
  public D_2 first;
  public s_2 second;

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof RealmPair)) {
      return false;
    }
    RealmPair p = (RealmPair) o;
    return (p.first == first || p.first.equals(first))
        && (p.second == second || p.second != null && p.second.equals(second));
  }

  @Override
  public final int hashCode() {
    return first.hashCode() ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public final String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
