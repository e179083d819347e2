package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen with a refresh layout, as the event callback reads it.
 */
public final class ContainerBinding implements ViewBinding {
    public View root;
    public View refreshLayout;

    public ContainerBinding(View root, View refreshLayout) {
        this.root = root;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
