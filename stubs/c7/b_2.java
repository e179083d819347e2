// Stand-in: org.reactivestreams.Subscriber (a = onComplete, d = onNext, h = onSubscribe), under the name this app's
// code calls it by; the real callbacks hand on to the short names.
package c7;

public interface b_2 extends org.reactivestreams.Subscriber<Object> {
    void a();

    void d(Object value);

    void h(c_2 subscription);

    @Override
    void onError(Throwable error);

    @Override
    default void onComplete() {
        a();
    }

    @Override
    default void onNext(Object value) {
        d(value);
    }

    @Override
    default void onSubscribe(org.reactivestreams.Subscription subscription) {
        h(c_2.of(subscription));
    }
}
