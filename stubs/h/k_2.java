// Stand-in: androidx.appcompat.app.AppCompatActivity, under the name this app's code calls it by; the members below are ComponentActivity/FragmentActivity members under their R8 names. It extends app.compat.ActivityContext, the same class under another name.
package h;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class k_2 extends app.compat.ActivityContext implements r0.n_2, r0.p0_2, r0.z_2 {
    /** The activity's lifecycle registry (mLifecycleRegistry). */
    public final r0.B_2 o_3 = new r0.B_2(this);

    /** getDefaultViewModelProviderFactory */
    @Override
    public r0.k0_2 e() {
        return r0.k0_2.of(super.getDefaultViewModelProviderFactory());
    }

    /** getDefaultViewModelCreationExtras */
    @Override
    public t0.d_2 f() {
        return t0.d_2.of(super.getDefaultViewModelCreationExtras());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return f();
    }

    /** addOnContextAvailableListener */
    public final void k(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** getOnBackPressedDispatcher() */
    public final OnBackPressedDispatcher l() {
        return getOnBackPressedDispatcher();
    }

    /** setSupportActionBar */
    public final void x(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar() */
    public final ActionBar o() {
        return getSupportActionBar();
    }

    /** getSupportFragmentManager() */
    public final FragmentManager p() {
        return getSupportFragmentManager();
    }
}
