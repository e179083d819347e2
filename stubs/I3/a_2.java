// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, under the
// name this app's code calls it by; the activity component (app.navigation2.ViewModelComponent) carries it.
package I3;

public interface a_2 {
}
