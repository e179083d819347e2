// Stand-in: dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
// under the made-up name this app's code calls it by (R8 inlined its method into J3.d_2).
package app.inject.entry;

public interface RetainedLifecycleEntryPoint {
}
