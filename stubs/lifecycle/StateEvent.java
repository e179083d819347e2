// Stand-in: androidx.lifecycle.LifecycleOwner as a DefaultLifecycleObserver callback receives it, under the name
// this app's code types it by.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;

public final class StateEvent {
    /** The owner whose lifecycle event this is. */
    public final LifecycleOwner owner;

    public StateEvent(LifecycleOwner owner) {
        this.owner = owner;
    }
}
