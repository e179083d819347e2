// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories, under the made-up name this app's code calls it by (the same helper as O6.l_2.l).
package O6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static I3.e_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return l_2.l(fragment, delegateFactory);
    }
}
