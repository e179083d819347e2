// Stand-in: io.reactivex.internal.operators.single.SingleObserveOn.ObserveOnSingleObserver (delivers on the
// scheduler), under the name this app's code calls it by.
package Y3;

import java.util.concurrent.atomic.AtomicReference;

public final class g_2 extends AtomicReference<P3.b_2> implements N3.p_2<Object>, P3.b_2, Runnable {
    public final N3.p_2 downstream;
    public final N3.n_2 scheduler;
    public Object value;
    public Throwable error;

    /** The int is the R8 constructor selector of the merged class. */
    public g_2(N3.p_2 downstream, N3.n_2 scheduler, int kind) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void b(P3.b_2 disposable) {
        if (compareAndSet(null, disposable)) {
            downstream.b(this);
        } else {
            disposable.e();
        }
    }

    @Override
    public final void c(Object value) {
        this.value = value;
        S3.a_2.c(this, scheduler.b(this));
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        S3.a_2.c(this, scheduler.b(this));
    }

    @Override
    public final void run() {
        Throwable error = this.error;
        if (error != null) {
            downstream.onError(error);
        } else {
            downstream.c(value);
        }
    }

    @Override
    public final void e() {
        S3.a_2.a(this);
    }
}
