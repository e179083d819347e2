package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the text size settings, built by TextSizeSettingsFragment: two text size sliders, read as primary/primarySlider and secondary/secondarySlider.
 */
public final class TextSizeDialogBinding implements ViewBinding {
    public View root;
    public View primary;
    public View primarySlider;
    public View secondary;
    public View secondarySlider;

    public TextSizeDialogBinding(View root, View primary, View secondary) {
        this.root = root;
        this.primary = primary;
        this.primarySlider = primary;
        this.secondary = secondary;
        this.secondarySlider = secondary;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
