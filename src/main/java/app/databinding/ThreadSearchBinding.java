package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the thread search screen: its query input.
 */
public final class ThreadSearchBinding implements ViewBinding {
    public View root;
    public View queryInput;

    public ThreadSearchBinding(View root, View queryInput) {
        this.root = root;
        this.queryInput = queryInput;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
