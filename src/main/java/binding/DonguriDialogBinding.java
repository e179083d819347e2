package binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the qualator (donguri) dialog, built by QualatorDialogFragment from the views it found;
 * its state handler reads the same views as the account, control, level and status texts and the primary
 * and secondary buttons.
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
    public View accountText;
    public View controlText;
    public View levelText;
    public View statusText;
    public View primaryButton;
    public View secondaryButton;

    public DonguriDialogBinding(View root, View labelText, View valueText, View layoutButton, View threadLayout, View layoutText, View secondButton, View firstButton, View footerText) {
        this.root = root;
        this.labelText = labelText;
        this.accountText = labelText;
        this.valueText = valueText;
        this.controlText = valueText;
        this.layoutButton = layoutButton;
        this.threadLayout = threadLayout;
        this.layoutText = layoutText;
        this.levelText = layoutText;
        this.secondButton = secondButton;
        this.secondaryButton = secondButton;
        this.firstButton = firstButton;
        this.primaryButton = firstButton;
        this.footerText = footerText;
        this.statusText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
