/*
 * Holds the shared settings for results observation: a holder whose value ResultsObservable uses
 * as a RefCounter, and the useMainThread flag. All instances compare equal and share one hash.
 */
package app.realm.observe;

import threading.KindThreadLocal;

public final class RealmScope {

  public final KindThreadLocal executor;

  public final boolean useMainThread;

  public RealmScope() {
    super();
    executor = new KindThreadLocal(4);
    new KindThreadLocal(5);
    new KindThreadLocal(6);
    this.useMainThread = true;
  }

  @Override
  public boolean equals(final Object other) {
    if (this != other) {
      return other instanceof RealmScope;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 37;
  }
}
