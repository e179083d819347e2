// Stand-in: io.reactivex.internal.operators.flowable.FlowableSampleTimed (Flowable.sample / throttleLast), under the
// name this app's code calls it by; it hands on to the real Flowable.sample. R8 folded the period into the class,
// so it is not in the caller: PERIOD_MS is a chosen value, not one recovered from the build.
package X3;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class w_2 extends N3.d_2 {
    public static final long PERIOD_MS = 100L;

    public final Publisher source;
    public final Scheduler scheduler;

    public w_2(Publisher source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.fromPublisher(source).sample(PERIOD_MS, TimeUnit.MILLISECONDS, scheduler).subscribe(subscriber);
    }
}
