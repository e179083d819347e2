// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, under the
// made-up name one file calls it by; the same type as I3.a_2.
package viewmodel;

public interface ViewModelEntryPoint extends I3.a_2 {
}
