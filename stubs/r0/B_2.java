// Stand-in: androidx.lifecycle.LifecycleRegistry, under the name this app's code calls it by: a view of the real Lifecycle of an owner.
package r0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class B_2 {
    /** The owner whose current lifecycle this stands for. */
    public final LifecycleOwner owner;

    public B_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver */
    public void a(LifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }

    /** removeObserver */
    public void f(LifecycleObserver observer) {
        owner.getLifecycle().removeObserver(observer);
    }

    /** handleLifecycleEvent (the owner's lifecycle is a LifecycleRegistry) */
    public void d(Lifecycle.Event event) {
        ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(event);
    }
}
