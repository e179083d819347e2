// Stand-in: com.google.firebase.inject.Deferred.DeferredHandler (firebase-components; not in the build).
package app.deferred;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
