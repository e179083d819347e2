// Stand-in: dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl (final), under the name this
// app's code calls it by; a() is dispatchOnCleared().
package I3;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class f_2 {
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public void a() {
        lifecycle.dispatchOnCleared();
    }
}
