// Stand-in: androidx.viewbinding.ViewBindings, under another name this app's code calls it by.
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class CoroutineAwait {
    private CoroutineAwait() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
