package rx.subject;

import N3.i;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The inherited boolean is the disposed flag; once it is true, the subject skips this subscriber
 * for every later event.
 */
public final class PublishSubscription extends AtomicBoolean implements P3.b_2 {
    public final i actual;
    public final PublishSubject parent;

    public PublishSubscription(i actual, PublishSubject parent) {
        this.actual = actual;
        this.parent = parent;
    }

    // Disposes only once and then detaches from the parent subject.
    @Override // P3.b_2
    public final void e() {
        if (this.compareAndSet(false, true)) {
            this.parent.remove(this);
        }
    }
}
