package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the thread list as the gesture layout listener reads it: the badge's anchor button.
 */
public final class ThreadListBinding implements ViewBinding {
    public View root;
    public View badgeAnchorButton;

    public ThreadListBinding(View root, View badgeAnchorButton) {
        this.root = root;
        this.badgeAnchorButton = badgeAnchorButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
