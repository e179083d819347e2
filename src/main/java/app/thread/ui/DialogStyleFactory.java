/*
 * Builds a StyleDialogFragment whose arguments carry the chosen ResponseStyle under the "style"
 * key.
 */
package app.thread.ui;

import android.os.Bundle;

public final class DialogStyleFactory {
    public static StyleDialogFragment newInstance(ResponseStyle style) {
        StyleDialogFragment styleDialogFragment = new StyleDialogFragment();
        Bundle bundle = new Bundle();
        // Only the enum ordinal is stored, so reordering constants changes what a saved value
        // names.
        bundle.putInt("style", style.ordinal());
        styleDialogFragment.setArguments(bundle);
        return styleDialogFragment;
    }
}
