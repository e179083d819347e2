// Stand-in: io.reactivex.Flowable (b = subscribe(FlowableSubscriber), l = bufferSize()), under the name this app's
// code calls it by. It is a real Flowable.
package N3;

import io.reactivex.Flowable;

public abstract class d_2 extends Flowable<Object> {
    public static final int l = Flowable.bufferSize();

    public final void b(e_2 subscriber) {
        subscribe(subscriber);
    }
}
