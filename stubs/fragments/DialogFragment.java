// Stand-in: androidx.fragment.app.DialogFragment, under the made-up name this app's code calls it by (same class as m0.r_2 and m0.DialogFragment).
package fragments;

public class DialogFragment extends m0.DialogFragment {
}
