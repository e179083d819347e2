// Stand-in: dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
// under the name this app's code calls it by; the singleton component (app.navigation2.AppModule) carries it.
package J3;

public interface c_2 {
}
