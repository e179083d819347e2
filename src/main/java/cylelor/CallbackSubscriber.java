/*
 * Holds the upstream in itself as an AtomicReference and hands each item to one consumer, with
 * fixed handlers for error, completion and subscription. After onError or a() the reference holds
 * f4.b_2.CANCELLED, and d, onError and a() check for it, so later items are dropped and later
 * errors go to l_2.t.
 */
package cylelor;

import N3.e_2;

import O6.d_2;
import O6.l_2;

import X3.m_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference implements e_2, c7.c_2, P3.b_2 {
    public final R3.c_2 onNextConsumer;
    public final io.reactivex.functions.Consumer onErrorConsumer;
    public final io.reactivex.functions.Action onCompleteAction;
    public final m_2 onSubscribeConsumer;

    public CallbackSubscriber(R3.c_2 onNextConsumer) {
        io.reactivex.functions.Consumer errorConsumer = T3.c_2.e;
        io.reactivex.functions.Action completeAction = T3.c_2.c;
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = errorConsumer;
        this.onCompleteAction = completeAction;
        this.onSubscribeConsumer = m_2.INSTANCE;
    }

    @Override
    public final void h(c7.c_2 s) {
        // A failure in the subscription callback cancels s and is routed into onError, as if the
        // stream had failed.
        if (f4.b_2.d(this, s)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                d_2.y(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void d(Object t) {
        if (get() != f4.b_2.CANCELLED) {
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable ex) {
                // The upstream is cancelled before onError runs, because onError replaces the
                // reference with CANCELLED and the upstream could no longer be reached through
                // get().
                d_2.y(ex);
                ((c7.c_2) get()).cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (get() != f4.b_2.CANCELLED) {
            // Marked before the handler runs so a signal arriving from inside it is ignored; a
            // throw from the handler is joined with the original error in a CompositeException.
            lazySet(f4.b_2.CANCELLED);
            try {
                this.onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                d_2.y(ex);
                l_2.t(new CompositeException(e, ex));
            }
        } else {
            l_2.t(e);
        }
    }

    @Override
    public final void a() {
        if (get() != f4.b_2.CANCELLED) {
            lazySet(f4.b_2.CANCELLED);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable e) {
                d_2.y(e);
                l_2.t(e);
            }
        }
    }

    @Override
    public final void e() {
        f4.b_2.a(this);
    }

    @Override
    public final void b(long n) {
        ((c7.c_2) get()).b(n);
    }

    @Override
    public final void cancel() {
        f4.b_2.a(this);
    }
}
