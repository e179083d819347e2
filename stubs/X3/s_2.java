// Stand-in: io.reactivex.internal.operators.flowable.FlowableObserveOn, under the name this app's code calls it by;
// it hands on to the real Flowable.observeOn.
package X3;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class s_2 extends N3.d_2 {
    public final Publisher source;
    public final Scheduler scheduler;
    public final int bufferSize;

    public s_2(Publisher source, Scheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher(source).observeOn(scheduler, false, bufferSize).subscribe(subscriber);
    }
}
