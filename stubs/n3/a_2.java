// Stand-in: com.google.firebase.inject.Deferred.DeferredHandler (c = handle), under the name this app's code calls it by.
package n3;

public interface a_2 {
    void c(b_2 provider);
}
