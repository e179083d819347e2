// Stand-in: androidx.fragment.app.DialogFragment, under the made-up name this app's code calls it by (same class as m0.r_2); onCreateDialog() is the hook without the saved state.
package m0;

import android.app.Dialog;

public class DialogFragment extends r_2 {

    /** onCreateDialog, without the saved state that the app never reads */
    public Dialog onCreateDialog() {
        return super.j0();
    }

    @Override
    public Dialog j0() {
        return onCreateDialog();
    }
}
