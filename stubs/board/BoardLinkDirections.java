// Stand-in: androidx.fragment.app.DialogFragment, under the made-up name this app's code calls it by (same class as m0.DialogFragment: onCreateDialog() without the saved state).
package board;

public class BoardLinkDirections extends m0.DialogFragment {
}
