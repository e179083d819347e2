// Stand-in: io.reactivex.internal.fuseable.QueueSubscription (g = requestFusion, offer/isEmpty/clear of SimpleQueue),
// under the name this app's code calls it by.
package U3;

public interface d_2 extends c7.c_2 {
    int g();

    boolean offer(Object value);

    boolean isEmpty();

    void clear();
}
