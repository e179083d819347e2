// Data binding of layout item_preset: the root view, the preset image and the preset name. It has no
// bound variables, so w() (executeBindings) only clears the dirty flags.
package A4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends Z.e_2 {
    public final View root;
    public final ImageView presetImage;
    public final TextView presetName;
    public long dirtyFlags;

    public ItemViewHolder(View root, ImageView presetImage, TextView presetName) {
        this.root = root;
        this.presetImage = presetImage;
        this.presetName = presetName;
    }

    public final void w() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
