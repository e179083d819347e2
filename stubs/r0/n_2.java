// Stand-in: androidx.lifecycle.HasDefaultViewModelProviderFactory, under the name this app's code calls it by; e() and f() are its two getters.
package r0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface n_2 extends HasDefaultViewModelProviderFactory {

    /** getDefaultViewModelProviderFactory() */
    k0_2 e();

    /** getDefaultViewModelCreationExtras() */
    CreationExtras f();

    @Override
    default ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e();
    }

    @Override
    default CreationExtras getDefaultViewModelCreationExtras() {
        return f();
    }
}
