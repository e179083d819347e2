/*
 * Same relaying base as the observer variant but for U3.a_2 downstreams: done lets only the first
 * of onError or a() through, and h keeps the upstream, uses it as the queue only when it also
 * implements d_2, so clear and isEmpty need such an upstream.
 */
package cylelor;

import O6.l_2;

import U3.d_2;

public abstract class BaseSubscriber implements U3.a_2, d_2 {
    public final U3.a_2 downstream;
    public boolean done;
    public d_2 queue;
    public c7.c_2 upstream;

    public BaseSubscriber(U3.a_2 downstream2) {
        this.downstream = downstream2;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.done) {
            l_2.t(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public final void a() {
        if (!this.done) {
            this.done = true;
            this.downstream.a();
        }
    }

    @Override
    public final void b(long n) {
        this.upstream.b(n);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public int g() {
        return 0;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void h(c7.c_2 s) {
        if (f4.b_2.f(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof d_2) {
                this.queue = (d_2) s;
            }
            // The upstream is stored before the downstream registers, so a request or cancel made
            // during that call already reaches s.
            this.downstream.h(this);
        }
    }
}
