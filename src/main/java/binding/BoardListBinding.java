package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the board list screen as the event callback reads it: its toolbar and fetch button.
 */
public final class BoardListBinding implements ViewBinding {
    public View root;
    public View toolbar;
    public View fetchButton;

    public BoardListBinding(View root, View toolbar, View fetchButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.fetchButton = fetchButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
