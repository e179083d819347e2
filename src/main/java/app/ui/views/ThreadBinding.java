package app.ui.views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the thread screen as its back handler reads it: the drawer and the title.
 */
public final class ThreadBinding implements ViewBinding {
    public View root;
    public View drawer;
    public View title;

    public ThreadBinding(View root, View drawer, View title) {
        this.root = root;
        this.drawer = drawer;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
