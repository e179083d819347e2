package injection;

/**
 * Provider that memoizes the result returned from a delegate using the double-check idiom. Once
 * the first call to {@link #get()} is finished, the delegate won't be used anymore, i.e. the
 * instance that was returned will always be returned by future invocations.
 */
public final class DoubleCheck implements x4.a_2, y3.a_2 {

  public static final Object UNINITIALIZED = new Object();

  public volatile x4.a_2 delegate;
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(x4.a_2 delegate) {
    this.delegate = delegate;
  }

  /** Wraps the delegate unless it already is a {@link DoubleCheck}. */
  public static x4.a_2 of(ScopedProvider delegate) {
    // Avoids wrapping twice, which would put a second lock around the same cached instance.
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }

  @Override
  public final Object get() {
    // Fast path of a single volatile read. A null result is cached as well, since only
    // UNINITIALIZED means unset.
    Object result = instance;
    if (result == UNINITIALIZED) {
      // Locked and re-read so only one thread calls the delegate; the lock is reentrant, so a
      // recursive get() from the delegate can set instance first.
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {

          result = delegate.get();
          /*
           * Get the current instance and test to see if the call to get() returned the
           * underlying instance and no recursive call changed it to a different instance.
           */
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                    + "different results: " + currentInstance + " & " + result + ". This is likely "
                    + "due to a circular dependency.");
          }
          instance = result;
          /*
           * Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC.
           */
          delegate = null;
        }
      }
    }
    return result;
  }

}
