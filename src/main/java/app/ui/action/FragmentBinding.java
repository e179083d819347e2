package app.ui.action;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a home tab list: its list and empty text.
 */
public final class FragmentBinding implements ViewBinding {
    public View root;
    public View recyclerView;
    public View emptyView;

    public FragmentBinding(View root, View recyclerView, View emptyView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
