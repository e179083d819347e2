// Stand-in: io.reactivex.processors.PublishProcessor (k4 is the processors package of the build, beside
// l4 schedulers and m4 subjects), under the name this app's code calls it by. It is a Flowable that hands
// every subscriber on to a real PublishProcessor, which the producer feeds.
package k4;

import io.reactivex.processors.PublishProcessor;
import org.reactivestreams.Subscriber;

public class b_2 extends N3.d_2 {
    public final PublishProcessor<Object> processor = PublishProcessor.create();

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        processor.subscribe(subscriber);
    }
}
