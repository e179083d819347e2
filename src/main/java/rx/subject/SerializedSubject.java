/*
 * Wraps a PublishSubject so that events pushed from several threads reach it one at a time. The
 * first caller sets emitting under the lock and emits directly; callers arriving meanwhile append
 * to the queue, and the emitting thread replays it in drain. done is volatile, so later terminal
 * events can be rejected without taking the lock.
 */
package rx.subject;

import g4.l_2;

import N3.i;

import R3.e_2;

public final class SerializedSubject extends SubjectBase implements e_2 {
    /**
     * Read and written only while holding this object's lock.
     */
    public boolean emitting;
    public final PublishSubject subject;
    public l_2 queue;
    public volatile boolean done;

    public SerializedSubject(PublishSubject subject) {
        this.subject = subject;
    }

    @Override // N3.i
    public final void a() {
        // A fast check outside the lock, repeated inside it before done is set.
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            // Another thread is emitting, so completion is queued for that thread's drain to
            // deliver.
            if (this.emitting) {
                l_2 queue = this.queue;
                if (queue == null) {
                    queue = new l_2();
                    this.queue = queue;
                }
                queue.a(g4.f_2.COMPLETE);
                return;
            }
            this.emitting = true;
        }
        this.subject.a();
    }

    @Override // N3.i
    public final void b(P3.b_2 disposable) {
        boolean wasDone = this.done;
        boolean disposeNow = true;
        // After termination the disposable is disposed at once; while another emission runs, it is
        // queued wrapped in g4.d_2.
        if (!wasDone) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        l_2 queue = this.queue;
                        if (queue == null) {
                            queue = new l_2();
                            this.queue = queue;
                        }
                        queue.a(new g4.d_2(disposable));
                        return;
                    } else {
                        this.emitting = true;
                        disposeNow = false;
                    }
                }
            }
        }
        if (disposeNow) {
            disposable.e();
            return;
        }
        this.subject.b(disposable);
        drain();
    }

    @Override // N3.i
    public final void d(Object obj) {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (!this.emitting) {
                this.emitting = true;
            } else {
                l_2 queue = this.queue;
                if (queue == null) {
                    queue = new l_2();
                    this.queue = queue;
                }
                queue.a(obj);
                return;
            }
        }
        // Emits outside the lock, then drain delivers anything queued in the meantime.
        this.subject.d(obj);
        drain();
    }

    @Override // N3.g_2
    public final void k(i observer) {
        this.subject.c(observer);
    }

    // Replays queued events until the queue stays empty.
    public final void drain() {
        // The queue is taken and cleared under the lock, so new arrivals start a fresh one.
        // emitting is reset only when no queue is found, and that check is also made under the
        // lock, so no queued event is left without an emitter.
        emitLoop:
        while (true) {
            l_2 queue;
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // The queue is a chain of 4-slot arrays, each linked to the next one through slot 4.
            for (Object[] chunk = (Object[]) queue.b; chunk != null; chunk = (Object[]) chunk[4]) {
                for (int index = 0; index < 4; index++) {
                    Object item = chunk[index];
                    // A null slot ends the filled part of a chunk.
                    if (item == null) {
                        break;
                    }
                    // When the dispatch returns true, the rest of this batch is skipped and the
                    // loop looks for a newer queue.
                    if (g4.f_2.b(this.subject, item)) {
                        continue emitLoop;
                    }
                }
            }
        }
    }

    @Override // N3.i
    public final void onError(Throwable th) {
        boolean alreadyDone;
        // A second terminal event goes to O6.l_2.t rather than to the subject.
        if (this.done) {
            O6.l_2.t(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                alreadyDone = true;
            } else {
                this.done = true;
                alreadyDone = false;
                if (this.emitting) {
                    l_2 queue = this.queue;
                    if (queue == null) {
                        queue = new l_2();
                        this.queue = queue;
                    }
                    g4.e_2 errorNotification = new g4.e_2(th);
                    Object[] head = (Object[]) queue.b;
                    head[0] = errorNotification;
                    return;
                }
                this.emitting = true;
            }
        }
        if (alreadyDone) {
            O6.l_2.t(th);
        } else {
            this.subject.onError(th);
        }
    }

    @Override // R3.e_2
    public final boolean test(Object obj) {
        return g4.f_2.b(this.subject, obj);
    }
}
