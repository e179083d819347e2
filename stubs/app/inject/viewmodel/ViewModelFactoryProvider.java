// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, under the
// made-up name this app's code calls it by; the same type as I3.a_2 and viewmodel.ViewModelEntryPoint.
package app.inject.viewmodel;

public interface ViewModelFactoryProvider extends viewmodel.ViewModelEntryPoint {
}
