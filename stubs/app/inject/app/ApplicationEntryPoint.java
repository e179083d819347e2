// Stand-in: dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
// under the made-up name this app's code calls it by; the app has no Hilt service, so nothing calls it.
package app.inject.app;

public interface ApplicationEntryPoint {
}
