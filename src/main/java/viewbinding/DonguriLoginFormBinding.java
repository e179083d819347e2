package viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the qualator login form, built by QualatorLoginFormDialogFragment (the last argument is the kind of the build's shared holder).
 */
public final class DonguriLoginFormBinding implements ViewBinding {
    public View root;
    public View emailInput;
    public View errorText;
    public View passwordInput;

    public DonguriLoginFormBinding(View root, View emailInput, View errorText, View passwordInput, int kind) {
        this.root = root;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
