package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the qualator (donguri) dialog, built by QualatorDialogFragment from the views it found.
 */
public final class DonguriDialogBinding implements ViewBinding {
    public View root;
    public View labelText;
    public View valueText;
    public View layoutButton;
    public View threadLayout;
    public View layoutText;
    public View secondButton;
    public View firstButton;
    public View footerText;

    public DonguriDialogBinding(View root, View labelText, View valueText, View layoutButton, View threadLayout, View layoutText, View secondButton, View firstButton, View footerText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.layoutButton = layoutButton;
        this.threadLayout = threadLayout;
        this.layoutText = layoutText;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
