/*
 * Wraps a downstream subscriber so that signals from several threads reach it one at a time and
 * stop after a terminal signal. The thread that finds emitting false claims it under the lock,
 * calls the downstream outside the lock, and then drains whatever other threads queued in the
 * meantime. Callers that find emitting true only append to queue and return. The terminated flag
 * is read once without the lock as a fast exit and again inside it. Request and cancel calls go
 * straight to the stored upstream.
 */
package app.rx;

import g4.l_2;

import N3.e_2;

import c7.b_2;
import c7.c_2;

import internal.rx.f_2;

/**
 * スレッドセーフに値をやり取りする
 */
public final class SerializedSubscriber implements e_2, c_2 {

    public final e_2 downstream;
    /**
     * Set by h. Cancel, b and the null-value path in d all dereference it, so none of them may run
     * before h.
     */
    public c_2 upstream;
    /**
     * Guarded by this, and true while one thread owns delivery to downstream.
     */
    public boolean emitting;
    /**
     * Guarded by this. It buffers, in chunks, the signals that arrive while emitting is true, and
     * drainLoop detaches it whole.
     */
    public l_2 queue;
    /**
     * Volatile so that the unlocked check at the top of each signal method sees a terminal signal
     * set under the lock by another thread.
     */
    public volatile boolean terminated;

    public SerializedSubscriber(e_2 actual) {
        this.downstream = actual;
    }

    @Override // c7.c_2
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override // N3.e_2
    public final void a() {
        if (!this.terminated) {
            synchronized (this) {
                if (!this.terminated) {
                    // Another thread is delivering, so completion is queued behind the values
                    // already waiting and is delivered when drainLoop reaches it.
                    if (this.emitting) {
                        l_2 queue = this.queue;
                        if (queue == null) {
                            queue = new l_2();
                            this.queue = queue;
                        }
                        queue.a(f_2.COMPLETE);
                        return;
                    }
                    // Claims delivery and marks the stream ended before releasing the lock, so
                    // signals arriving later return early.
                    this.terminated = true;
                    this.emitting = true;
                } else {
                    return;
                }
            }
            this.downstream.a();
        }
    }

    @Override // N3.e_2
    public final void onError(Throwable t) {
        boolean z;
        // After a terminal signal the error cannot go downstream, so it is handed to O6.l_2.t
        // instead.
        if (this.terminated) {
            O6.l_2.t(t);
            return;
        }
        synchronized (this) {
            boolean z2 = this.terminated;
            if (!z2) {
                // While another thread delivers, the error is written into slot 0 of the head
                // chunk, replacing whatever was there. drainLoop therefore meets it before any
                // other queued item and stops.
                if (this.emitting) {
                    this.terminated = true;
                    l_2 queue = this.queue;
                    if (queue == null) {
                        queue = new l_2();
                        this.queue = queue;
                    }
                    g4.e_2 value = new g4.e_2(t);
                    Object[] objArr = (Object[]) queue.b;
                    objArr[0] = value;
                    return;
                }
                this.terminated = true;
                this.emitting = true;
                z = false;
            } else {
                z = z2;
            }
        }
        // z records whether the stream was already terminated when the lock was taken.
        if (z) {
            O6.l_2.t(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override // N3.e_2
    public final void d(Object t) {
        if (!this.terminated) {
            // A null value becomes an error: the upstream is cancelled first, then onError runs
            // its normal path with a NullPointerException.
            if (t == null) {
                this.upstream.cancel();
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            synchronized (this) {
                if (!this.terminated) {
                    if (this.emitting) {
                        l_2 queue = this.queue;
                        if (queue == null) {
                            queue = new l_2();
                            this.queue = queue;
                        }
                        queue.a(t);
                        return;
                    }
                    this.emitting = true;
                } else {
                    return;
                }
            }
            // Delivery happens outside the lock so other threads can queue meanwhile. drainLoop
            // then forwards what they queued and finally clears emitting.
            this.downstream.d(t);
            drainLoop();
        }
    }

    public final void drainLoop() {
        while (true) {
            l_2 queue;
            synchronized (this) {
                // The queue is swapped out under the lock so new arrivals start a fresh buffer
                // while this one is replayed unlocked. Finding it empty here is the only way the
                // drain resets emitting.
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            b_2 s = this.downstream;
            // 4要素ごとの配列を末尾の参照で辿る
            for (Object[] head = (Object[]) queue.b; head != null; head = (Object[]) head[4]) {
                for (int i = 0; i < 4; i++) {
                    Object obj = head[i];
                    // A null slot marks the end of the filled items in a chunk.
                    if (obj == null) {
                        break;
                    }
                    // A terminal marker ends the drain without clearing emitting, so no later
                    // value is delivered.
                    if (obj == f_2.COMPLETE) {
                        s.a();
                        return;
                    } else if (obj instanceof g4.e_2) {
                        s.onError(((g4.e_2) obj).l);
                        return;
                    } else {
                        s.d(obj);
                    }
                }
            }
        }
    }

    @Override // c7.c_2
    public final void b(long n) {
        this.upstream.b(n);
    }

    @Override // N3.e_2
    public final void h(c_2 s) {
        // The new subscription is stored only when f4.b_2.f accepts it. This wrapper is then
        // passed downstream as its subscription, so downstream requests and cancels route through
        // b and cancel.
        if (f4.b_2.f(this.upstream, s)) {
            this.upstream = s;
            this.downstream.h(this);
        }
    }
}
