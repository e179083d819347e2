// Stand-in: androidx.viewbinding.ViewBindings.findChildViewById, under the name this app's code calls it by.
package lookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    public static <T extends View> T findById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
