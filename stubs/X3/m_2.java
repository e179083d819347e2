// Stand-in: io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax (requests Long.MAX_VALUE from
// the subscription it is given), under the name this app's code calls it by.
package X3;

public enum m_2 implements io.reactivex.functions.Consumer<Object> {
    INSTANCE;

    @Override
    public void accept(Object subscription) {
        ((org.reactivestreams.Subscription) subscription).request(Long.MAX_VALUE);
    }
}
