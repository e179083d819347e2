package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a thread list page: its list.
 */
public final class FragmentThreadListBinding implements ViewBinding {
    public View root;
    public View recyclerView;

    public FragmentThreadListBinding(View root, View recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
