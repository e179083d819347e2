// Stand-in: androidx.preference.PreferenceFragmentCompat under another name this app's code calls it by, with the
// Fragment members its screen calls by their R8 names; one class with preference.PreferenceFragmentCompat.
package settings;

import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

public abstract class BackupFragmentBase extends preference.PreferenceFragmentCompat {
    /** onViewCreated: the library's own setup of the preference list. */
    public void S(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        S(view, savedInstanceState);
    }

    /** registerForActivityResult(contract, callback) */
    public final <I, O> ActivityResultLauncher<I> V(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, callback);
    }

    /** getDefaultViewModelProviderFactory() of a Hilt fragment: its activity's view-model keys and builder. */
    public final r0.k0_2 e() {
        app.shared.ComponentHolder holder = ((app.navigation2.ViewModelComponent) (I3.a_2) com.google.android.gms.internal.measurement.d2_2.m(requireActivity(), I3.a_2.class)).createViewModelFactory();
        return new I3.e_2((M3.b_2) holder.primary, r0.k0_2.of(getDefaultViewModelProviderFactory()), (app.shared.CompositeHandler) holder.secondary);
    }

    /** getViewLifecycleOwner() */
    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }
}
