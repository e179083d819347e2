// Stand-in: androidx.fragment.app.DialogFragment, under the made-up name this app's code calls it by (same class as m0.r_2).
package fragment;

import android.app.Dialog;
import androidx.lifecycle.LifecycleRegistry;

public class BaseDialogFragment extends m0.r_2 {
    /** The fragment's lifecycle registry (mLifecycleRegistry). */
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();

    /** onCreateDialog, as the app overrides it (the saved state is not passed); default: the real DialogFragment's. */
    public Dialog onCreateDialog() {
        return super.j0();
    }

    @Override
    public Dialog j0() {
        return onCreateDialog();
    }

    /** getTheme */
    public int i0() {
        return super.getTheme();
    }

    @Override
    public int getTheme() {
        return i0();
    }
}
