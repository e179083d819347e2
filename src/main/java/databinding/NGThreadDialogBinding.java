/*
 * Inflates or binds the arrangement dialog layout and looks up each view by id. It fills this
 * binding's fields and also an ArrangementDialogBinding over the same views. Both inflate
 * overloads lead to bind, and bind is the only place that builds an instance, through the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import app.ui.views.ArrangementDialogBinding;
import jp.quavomex.R;

/**
 * View binding of R.layout.arrangement_dialog under the names NGThreadCreateDialogFragment reads; views holds the same
 * views under ArrangementDialogBinding's names, which the dialog's collector reads.
 */
public final class NGThreadDialogBinding implements ViewBinding {
    public View root;
    public View inputEditText;
    public View firstCheckBox;
    public View secondCheckBox;
    public View actionButton;
    public ArrangementDialogBinding views;

    private NGThreadDialogBinding() {
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static NGThreadDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NGThreadDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand afterwards, so the returned
        // view is the layout's own root rather than parent. Passing attachToParent as true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.arrangement_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NGThreadDialogBinding bind(View view) {
        NGThreadDialogBinding b = new NGThreadDialogBinding();
        b.root = view;
        // Each field is assigned inside the argument list, which Java evaluates left to right. So
        // actionButton, secondCheckBox, firstCheckBox and inputEditText hold the same views that
        // views receives, while orContain and orMatchLayout go only to views.
        b.views = new ArrangementDialogBinding(view, b.actionButton = support.NGRuleDialogBinding.find(view, R.id.buttonExact),
                b.secondCheckBox = support.NGRuleDialogBinding.find(view, R.id.cb_contain), b.firstCheckBox = support.NGRuleDialogBinding.find(view, R.id.cb_exact),
                support.NGRuleDialogBinding.find(view, R.id.orContain), support.NGRuleDialogBinding.find(view, R.id.orMatchLayout),
                b.inputEditText = support.NGRuleDialogBinding.find(view, R.id.preview));
        return b;
    }
}
