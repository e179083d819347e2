// Stand-in: androidx.fragment.app.Fragment, under the made-up name this app's code calls it by (same class as m0.z_2).
package fragment;

public class BaseFragment extends m0.z_2 {
    /** requireActivity() */
    public final h.k_2 getActivityContext() {
        return W();
    }
}
