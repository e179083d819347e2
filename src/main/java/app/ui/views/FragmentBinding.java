package app.ui.views;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the board list page, built by BoardListFragment: the list is read as boardList and recyclerView.
 */
public final class FragmentBinding implements ViewBinding {
    public View root;
    public RecyclerView boardList;
    public RecyclerView recyclerView;

    public FragmentBinding(View root, View boardList) {
        this.root = root;
        this.boardList = (RecyclerView) boardList;
        this.recyclerView = (RecyclerView) boardList;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
