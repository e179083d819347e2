// Stand-in: dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentViewModel,
// under the name this app's code calls it by (the real class is package-private).
package J3;

import app.inject.viewmodel.RetainedLifecycle;
import app.navigation2.ScopeComponent;

public final class d_2 extends r0.h0_2 {
    /** The activity-retained component. */
    public final Object component;
    /** The SavedStateHandleHolder. */
    public final C6.g_2 n;

    public d_2(Object component, C6.g_2 savedStateHandleHolder) {
        this.component = component;
        this.n = savedStateHandleHolder;
    }

    /** onCleared(). */
    @Override
    public final void d() {
        // ActivityRetainedLifecycleEntryPoint.getActivityRetainedLifecycle(), then dispatchOnCleared()
        ((RetainedLifecycle) ((ScopeComponent) component).innerProvider.get()).dispatchOnCleared();
    }
}
