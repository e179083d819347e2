// Stand-in: androidx.fragment.app.Fragment, under the made-up name this app's code calls it by (same class as m0.z_2).
package fragment;

public class BaseFragment extends m0.z_2 {
    /** requireActivity() */
    public final h.k_2 getActivityContext() {
        return W();
    }

    /** onCreateView, in the two-argument form the readable-named fragments override; the bridge reaches it through H. */
    @Override
    public android.view.View H(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return super.H(inflater, container);
    }
}
