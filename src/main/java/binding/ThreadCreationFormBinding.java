package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the thread creation form as the event callback reads it: the body text.
 */
public final class ThreadCreationFormBinding implements ViewBinding {
    public View root;
    public View bodyText;

    public ThreadCreationFormBinding(View root, View bodyText) {
        this.root = root;
        this.bodyText = bodyText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
