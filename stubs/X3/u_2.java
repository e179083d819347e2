// Stand-in: io.reactivex.internal.operators.flowable.FlowableOnBackpressureLatest, under the name this app's code
// calls it by; it hands on to the real Flowable.onBackpressureLatest.
package X3;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;

public final class u_2 extends N3.d_2 {
    public final Publisher source;

    public u_2(Publisher source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher(source).onBackpressureLatest().subscribe(subscriber);
    }
}
