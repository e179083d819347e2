/*
 * Collects errors from several sources into one atomic slot and seals the slot once the errors are
 * taken. addThrowable merges each new error into the stored one through compare-and-set retries.
 * takeError swaps in the shared termination marker, after which addThrowable always returns false.
 */
package internal.rx;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {

    //------------------------------------------------------------------------------------------------------------------
    // Lifecycle

    public AtomicThrowable() { super(); }

    //------------------------------------------------------------------------------------------------------------------
    // Functions

    public final boolean addThrowable(Throwable e) {
        TerminationMarker terminationMarker;
        terminationMarker=Notifications.TERMINATED;
        while (true) {
            Throwable tex;
            tex = (Throwable) get();
            if (tex == Notifications.TERMINATED) {
                return false;
            }
            Throwable e2;
            // The first error is stored as is; adding B over a stored A stores
            // CompositeException(A, B), so both stay reachable.
            e2 = tex == null? e : new CompositeException(tex, e);
            do {
                // When another thread changed the value first, the outer loop rereads it and
                // rebuilds the merged error from the newest value.
                if (compareAndSet(tex, e2)) {
                    return true;
                }
            } while (get() == tex);
        }
    }

    /**
     * Returns the marker itself when the slot is already terminated; otherwise it returns the
     * collected error, or null if none was added.
     */
    public final Throwable takeError() {
        TerminationMarker terminationMarker;
        terminationMarker = Notifications.TERMINATED;
        Throwable current;
        current = (Throwable) get();
        if (current == Notifications.TERMINATED) {
            return current;
        }
        return getAndSet(terminationMarker);
    }
}
