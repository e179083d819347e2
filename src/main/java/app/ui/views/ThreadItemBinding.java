package app.ui.views;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a selectable thread row: its check box and card.
 */
public final class ThreadItemBinding implements ViewBinding {
    public View root;
    public View checkBox;
    public View card;

    public ThreadItemBinding(View root, View checkBox, View card) {
        this.root = root;
        this.checkBox = checkBox;
        this.card = card;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
