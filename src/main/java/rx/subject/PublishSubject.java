/*
 * Multicasts each event to its current subscribers without locks. They sit in an immutable array
 * inside an AtomicReference, and subscribing or removing swaps in a fresh copy through a
 * compare-and-set retry loop. Completion or error swaps in the TERMINATED sentinel, so later
 * events reach nobody, and a late subscriber gets the stored error or completion at once. A
 * subscription whose flag is true has been disposed and is skipped.
 */
package rx.subject;

import N3.i;

import O6.l_2;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends SubjectBase {
    public Throwable error;
    /**
     * Starts as EMPTY. The sentinels are told apart only by identity, since both have length 0.
     */
    public final AtomicReference subscribers = new AtomicReference(EMPTY);
    /**
     * Marks the terminal state; a length check would mistake it for EMPTY.
     */
    public static final PublishSubscription[] TERMINATED = new PublishSubscription[0];
    public static final PublishSubscription[] EMPTY = new PublishSubscription[0];

    @Override // N3.i
    public final void a() {
        AtomicReference atomicReference = this.subscribers;
        Object obj = atomicReference.get();
        PublishSubscription[] publishSubscriptionArr = TERMINATED;
        if (obj == publishSubscriptionArr) {
            return;
        }
        // getAndSet makes the swap atomic, so each subscriber snapshot completes once and a second
        // call returns early.
        for (PublishSubscription publishSubscription : (PublishSubscription[]) atomicReference.getAndSet(publishSubscriptionArr)) {
            if (!publishSubscription.get()) {
                publishSubscription.actual.a();
            }
        }
    }

    @Override // N3.i
    public final void b(P3.b_2 disposable) {
        // An upstream disposable is disposed at once after termination; otherwise it is ignored.
        if (this.subscribers.get() == TERMINATED) {
            disposable.e();
        }
    }

    @Override // N3.i
    public final void d(Object obj) {
        T3.c_2.b(obj, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Iterates a snapshot, so a subscriber added during this loop misses the item; after
        // termination the array is empty and nothing is delivered.
        for (PublishSubscription publishSubscription : (PublishSubscription[]) this.subscribers.get()) {
            if (!publishSubscription.get()) {
                publishSubscription.actual.d(obj);
            }
        }
    }

    @Override // N3.g_2
    public final void k(i observer) {
        boolean added;
        PublishSubscription publishSubscription = new PublishSubscription(observer, this);
        // The observer gets its subscription before it is added and may dispose it then; that case
        // is handled after the add.
        observer.b(publishSubscription);
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            PublishSubscription[] publishSubscriptionArr = (PublishSubscription[]) atomicReference.get();
            if (publishSubscriptionArr == TERMINATED) {
                Throwable th = this.error;
                if (th != null) {
                    observer.onError(th);
                    return;
                } else {
                    observer.a();
                    return;
                }
            }
            // Appends by copying: [a, b] becomes [a, b, c].
            int length = publishSubscriptionArr.length;
            PublishSubscription[] publishSubscriptionArr2 = new PublishSubscription[length + 1];
            System.arraycopy(publishSubscriptionArr, 0, publishSubscriptionArr2, 0, length);
            publishSubscriptionArr2[length] = publishSubscription;
            while (true) {
                // Retries while the reference is unchanged; if another thread swapped the array,
                // the outer loop rebuilds from the new one.
                if (atomicReference.compareAndSet(publishSubscriptionArr, publishSubscriptionArr2)) {
                    added = true;
                    break;
                } else if (atomicReference.get() != publishSubscriptionArr) {
                    added = false;
                    break;
                }
            }
            if (added) {
                // Disposed while being added: take it out again.
                if (publishSubscription.get()) {
                    remove(publishSubscription);
                }
                return;
            }
        }
    }

    // Removes a subscription; removing the last one leaves the shared EMPTY array.
    public final void remove(PublishSubscription publishSubscription) {
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            PublishSubscription[] publishSubscriptionArr = (PublishSubscription[]) atomicReference.get();
            if (publishSubscriptionArr == TERMINATED) {
                return;
            }
            PublishSubscription[] publishSubscriptionArr2 = EMPTY;
            if (publishSubscriptionArr == publishSubscriptionArr2) {
                return;
            }
            // Searches by identity; an unknown subscription leaves the array as it is.
            int length = publishSubscriptionArr.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                } else if (publishSubscriptionArr[index] == publishSubscription) {
                    break;
                } else {
                    index++;
                }
            }
            if (index < 0) {
                return;
            }
            // Removing index 1 of [a, b, c] copies [a] and then [c] into [a, c]. A single
            // subscriber is replaced by the shared EMPTY, keeping the sentinel identity.
            if (length != 1) {
                PublishSubscription[] publishSubscriptionArr3 = new PublishSubscription[length - 1];
                System.arraycopy(publishSubscriptionArr, 0, publishSubscriptionArr3, 0, index);
                System.arraycopy(publishSubscriptionArr, index + 1, publishSubscriptionArr3, index, (length - index) - 1);
                publishSubscriptionArr2 = publishSubscriptionArr3;
            }
            while (true) {
                if (atomicReference.compareAndSet(publishSubscriptionArr, publishSubscriptionArr2)) {
                    return;
                } else if (atomicReference.get() != publishSubscriptionArr) {
                    // Another thread changed the array, so the search and copy are redone from
                    // scratch.
                    break;
                }
            }
        }
    }

    @Override // N3.i
    public final void onError(Throwable th) {
        T3.c_2.b(th, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference atomicReference = this.subscribers;
        Object obj = atomicReference.get();
        PublishSubscription[] publishSubscriptionArr = TERMINATED;
        // An error after termination goes to O6.l_2.t instead of to any subscriber.
        if (obj == publishSubscriptionArr) {
            l_2.t(th);
            return;
        }
        // Stored before TERMINATED is published, so a subscriber that sees TERMINATED in k also
        // reads this error.
        this.error = th;
        for (PublishSubscription publishSubscription : (PublishSubscription[]) atomicReference.getAndSet(publishSubscriptionArr)) {
            // Subscribers disposed during termination get no callback; their error is sent to
            // O6.l_2.t.
            if (publishSubscription.get()) {
                l_2.t(th);
            } else {
                publishSubscription.actual.onError(th);
            }
        }
    }
}
