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

    /** getDefaultViewModelProviderFactory() */
    public final r0.k0_2 e() {
        return r0.k0_2.of(getDefaultViewModelProviderFactory());
    }

    /** getViewLifecycleOwner() */
    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }
}
