package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the thread screen as its menu handler reads it: the drawer layout and the toolbar.
 */
public final class ActivityThreadBinding implements ViewBinding {
    public View root;
    public View drawerLayout;
    public View toolbar;

    public ActivityThreadBinding(View root, View drawerLayout, View toolbar) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
