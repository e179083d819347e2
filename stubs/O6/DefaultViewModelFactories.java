// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories, under the made-up name this app's code calls it by (getFragmentFactory as R8 inlined it: I3.e_2.fromFragment).
package O6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static I3.e_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return I3.e_2.fromFragment(fragment, r0.k0_2.of(delegateFactory));
    }
}
