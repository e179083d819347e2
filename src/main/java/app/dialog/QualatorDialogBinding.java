package app.dialog;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the qualator dialog, wrapped by BrowserSessionHolder.
 */
public final class QualatorDialogBinding implements ViewBinding {
    public View root;

    public QualatorDialogBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
