// Stand-in: org.reactivestreams.Subscription (b = request), under the name this app's code calls it by.
package c7;

public interface c_2 extends org.reactivestreams.Subscription {
    void b(long n);

    @Override
    default void request(long n) {
        b(n);
    }

    /** A real Subscription under this name. */
    static c_2 of(org.reactivestreams.Subscription subscription) {
        if (subscription instanceof c_2) {
            return (c_2) subscription;
        }
        return new c_2() {
            @Override
            public void b(long n) {
                subscription.request(n);
            }

            @Override
            public void cancel() {
                subscription.cancel();
            }
        };
    }
}
