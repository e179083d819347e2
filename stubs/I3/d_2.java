// Stand-in: dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, under
// the name this app's code calls it by; the view-model component (app.navigation2.AppComponent) carries it.
package I3;

public interface d_2 {
}
