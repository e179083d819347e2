// Stand-in: io.reactivex.internal.operators.single.SingleSubscribeOn.SubscribeOnObserver (subscribes to the source
// when run on the scheduler; n = the scheduled task), under the name this app's code calls it by.
package W3;

import java.util.concurrent.atomic.AtomicReference;

public final class f_2 extends AtomicReference<P3.b_2> implements N3.p_2<Object>, P3.b_2, Runnable {
    public final N3.p_2 downstream;
    /** An io.reactivex.SingleSource. */
    public final Object source;
    public final P3.c_2 n = new P3.c_2();

    public f_2(N3.p_2 downstream, Object source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void b(P3.b_2 disposable) {
        if (!compareAndSet(null, disposable)) {
            disposable.e();
        }
    }

    @Override
    public final void c(Object value) {
        downstream.c(value);
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void e() {
        S3.a_2.a(this);
        n.e();
    }

    @Override
    public final void run() {
        ((io.reactivex.SingleSource) source).subscribe(N3.p_2.toRx(this));
    }
}
