// Stand-in: androidx.viewbinding.ViewBindings, under the name this app's code calls it by.
package N1;

import android.view.View;

public class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
