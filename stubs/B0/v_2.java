// Stand-in: androidx.preference.PreferenceDialogFragmentCompat, under the name this app's code calls it by.
// The real Fragment callbacks are routed to the hooks that the app overrides (D, E, K, e, m); S_3 stands for
// Fragment.mCalled as the decompiled overrides write it, and the bridge makes the real super call when it is set.
package B0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceDialogFragmentCompat;

public abstract class v_2 extends PreferenceDialogFragmentCompat {
    public boolean S_3;

    // onAttach(Activity): the real body only sets mCalled
    public void D(Activity activity) {
        S_3 = true;
    }

    // onAttach(Context)
    public void E(Context context) {
        super.onAttach(context);
    }

    // onGetLayoutInflater
    public LayoutInflater K(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    // getDefaultViewModelProviderFactory
    public ViewModelProvider.Factory e() {
        return super.getDefaultViewModelProviderFactory();
    }

    // setArguments
    public void b0(Bundle args) {
        setArguments(args);
    }

    // setTargetFragment, as PreferenceFragmentCompat sets it for its preference dialogs
    @SuppressWarnings("deprecation")
    public void d0(Fragment fragment) {
        setTargetFragment(fragment, 0);
    }

    // getContext
    public Context m() {
        return super.getContext();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        S_3 = false;
        D(activity);
        if (S_3) {
            super.onAttach(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        E(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return K(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e();
    }

    @Override
    public Context getContext() {
        return m();
    }
}
