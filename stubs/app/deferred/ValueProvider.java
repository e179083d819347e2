// Stand-in: com.google.firebase.inject.Provider (firebase-components; not in the build).
package app.deferred;

public interface ValueProvider<T> {
    T get();
}
