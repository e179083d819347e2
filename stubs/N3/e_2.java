// Stand-in: io.reactivex.FlowableSubscriber, under the name this app's code calls it by.
package N3;

public interface e_2 extends c7.b_2, io.reactivex.FlowableSubscriber<Object> {
    @Override
    default void onSubscribe(org.reactivestreams.Subscription subscription) {
        h(c7.c_2.of(subscription));
    }
}
