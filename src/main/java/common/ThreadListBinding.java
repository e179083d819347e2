package common;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the board's thread list, filled view by view by ThreadListFragment.
 */
public final class ThreadListBinding implements ViewBinding {
    public View root;
    public View emptyText;
    public View filterFirstButton;
    public View filterSecondButton;
    public View filterThirdButton;
    public View filterFourthButton;
    public View filterFifthButton;
    public View threadRecycler;
    public View refreshLayout;
    public View createThreadButton;

    public ThreadListBinding() {
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
