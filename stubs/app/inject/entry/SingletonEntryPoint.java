// Stand-in: dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
// under the made-up name this app's code calls it by; the same type as J3.c_2.
package app.inject.entry;

public interface SingletonEntryPoint extends J3.c_2 {
}
