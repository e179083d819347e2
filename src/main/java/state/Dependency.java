/*
 * Value holder pairing a mutex with an optional subscriber, with equality, hashing and toString
 * over both.
 */
package state;

import holder.DonguriDialogFragmentHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    public DonguriDialogFragmentHolder subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency that = (Dependency) obj;
        // The subscriber is compared null-safely, so two instances with equal mutexes and no
        // subscriber are equal.
        if (!mutex.equals(that.mutex) || !Intrinsics.areEqual(subscriber, that.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = mutex.hashCode();
        result *= 31;
        DonguriDialogFragmentHolder dialogFragment = subscriber;
        // A null subscriber adds nothing, so the hash is 31 times the mutex hash. Because
        // subscriber is mutable, setting it changes the hash of an instance already used as a map
        // key.
        if (dialogFragment == null) {
            return result;
        }

        return result + dialogFragment.hashCode();
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
