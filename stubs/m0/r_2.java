// Stand-in: androidx.fragment.app.DialogFragment, under the name this app's code calls it by. The real callbacks run the real super method, then the R8-named hook that the app overrides (as m0.z_2 does for Fragment).
package m0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.content.res.Resources;
import androidx.fragment.app.DialogFragment;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public class r_2 extends DialogFragment implements r0.n_2, r0.p0_2, r0.z_2 {
    /** Written by the app where the decompiled super call set mCalled; the bridges make the real super call. */
    public boolean S_3;
    /** The fragment's lifecycle registry (mLifecycleRegistry). */
    public final r0.B_2 d0 = new r0.B_2(this);
    /** The saved state handed to onCreateView, for H's default. */
    private Bundle viewState;
    /** The saved state handed to onCreateDialog, for j0's default. */
    private Bundle dialogState;

    // ---- hooks (defaults: what the real method adds beyond the super call the bridge makes) ----

    /** onActivityCreated */
    public void B() {
        S_3 = true;
    }

    /** onAttach(Activity) */
    public void D(Activity activity) {
        S_3 = true;
    }

    /** onAttach(Context) */
    public void E(Context context) {
    }

    /** onCreate */
    public void F(Bundle savedInstanceState) {
    }

    /** onCreateOptionsMenu */
    public void G(Menu menu, MenuInflater inflater) {
    }

    /** onCreateView */
    public View H(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, viewState);
    }

    /** onDestroyView */
    public void I() {
        S_3 = true;
    }

    /** onGetLayoutInflater */
    public LayoutInflater K(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    /** onOptionsItemSelected */
    public boolean M(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /** onStart */
    public void Q() {
    }

    /** onCreateDialog */
    public Dialog j0() {
        return super.onCreateDialog(dialogState);
    }

    /** onViewCreated */
    public void S(View view, Bundle savedInstanceState) {
    }

    /** getTheme */
    public int i0() {
        return super.getTheme();
    }

    @Override
    public int getTheme() {
        return i0();
    }

    /** getContext */
    public Context m() {
        return super.getContext();
    }

    private boolean inE;

    /** getDefaultViewModelProviderFactory: a subclass's override under either name (the guard stops at the real default). */
    @Override
    public r0.k0_2 e() {
        if (inE) return r0.k0_2.of(super.getDefaultViewModelProviderFactory());
        inE = true;
        try { return r0.k0_2.of(getDefaultViewModelProviderFactory()); } finally { inE = false; }
    }

    /** getDefaultViewModelCreationExtras */
    @Override
    public CreationExtras f() {
        return super.getDefaultViewModelCreationExtras();
    }

    // ---- bridges from the real callbacks ----

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        B();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        D(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        E(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        G(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewState = savedInstanceState;
        return H(inflater, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialogState = savedInstanceState;
        return j0();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        I();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return K(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return M(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Q();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        S(view, savedInstanceState);
    }

    @Override
    public Context getContext() {
        return m();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return f();
    }

    // ---- members the app calls under their R8 names ----

    /** requireActivity(); the app's hosts are AppCompatActivities (h.k_2). */
    public final h.k_2 W() {
        return (h.k_2) requireActivity();
    }

    /** registerForActivityResult(contract, callback) */
    public final <I, O> s_2<I> V(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new s_2<>(registerForActivityResult(contract, callback));
    }

    /** isAdded() */
    public final boolean x() {
        return isAdded();
    }

    /** isAdded() */
    public final boolean A() {
        return isAdded();
    }

    /** isHidden() */
    public final boolean y() {
        return isHidden();
    }

    /** requireArguments() */
    public final Bundle X() {
        return requireArguments();
    }

    /** requireContext() */
    public final Context Y() {
        return requireContext();
    }

    /** setArguments */
    public final void b0(Bundle args) {
        setArguments(args);
    }

    /** getChildFragmentManager() */
    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    /** getParentFragmentManager() */
    public final FragmentManager p() {
        return getParentFragmentManager();
    }

    /** getString(int) */
    public final String r(int resId) {
        return getString(resId);
    }

    /** getString(int, Object...) */
    public final String s(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss): the app calls it with (false, false), which is dismiss(). */
    public final void h0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** requireDialog() */
    public final Dialog k0() {
        return requireDialog();
    }

    /** setTargetFragment(fragment, 0) */
    @SuppressWarnings("deprecation")
    public final void d0(androidx.fragment.app.Fragment fragment) {
        setTargetFragment(fragment, 0);
    }

    /** show(FragmentManager, String) */
    public final void m0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** getLayoutInflater() */
    public final LayoutInflater n() {
        return getLayoutInflater();
    }

    /** getResources() (requireContext().getResources()) */
    public final Resources q() {
        return getResources();
    }

    /** getViewLifecycleOwner() */
    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }
}
