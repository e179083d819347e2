// Stand-in: androidx.fragment.app.DialogFragment, under the made-up name this app's code calls it by (same class as m0.DialogFragment, whose onCreateDialog() hook it keeps).
package fragment;

import androidx.lifecycle.LifecycleRegistry;

public class BaseDialogFragment extends m0.DialogFragment {
    /** The fragment's lifecycle registry (mLifecycleRegistry). */
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
}
