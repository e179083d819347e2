// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, under the
// made-up name this app's code calls it by.
package app.inject.viewmodel;

public interface FragmentViewModelFactoryProvider {
}
