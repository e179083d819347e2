/*
 * Takes an ng_dialog view tree, either inflated here or passed in, and looks up each child by id.
 * Each view is stored in this class's fields and also in an NgDialogBinding built from the same
 * views. Both inflate forms end in bind, so a missing id makes every path fail.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;
import views.NgDialogBinding;

/**
 * View binding of R.layout.ng_dialog under the names NGCreateDialogFragment reads; views holds the same views under
 * NgDialogBinding's names, which the dialog's collector reads.
 */
public final class NGRuleDialogBinding implements ViewBinding {
    public View root;
    public View valueInput;
    public View extraInput;
    public View firstOptionCheckBox;
    public View secondOptionCheckBox;
    public View thirdOptionCheckBox;
    public View regexCheckBox;
    public View idAlsoCheckBox;
    public View nameLegacyCheckBox;
    public View actionButton;
    public NgDialogBinding views;

    /**
     * The constructor is private, so bind is the only way to get an instance and the only place
     * the fields are set.
     */
    private NGRuleDialogBinding() {
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static NGRuleDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NGRuleDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply the layout parameters. The
        // view is added by hand only when asked, and asking with a null parent throws at addView.
        View view = inflater.inflate(R.layout.ng_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NGRuleDialogBinding bind(View view) {
        NGRuleDialogBinding b = new NGRuleDialogBinding();
        b.root = view;
        // The fields are assigned inside the argument list, left to right, in NgDialogBinding's
        // parameter order. orContain and orMatchLayout go only into views.
        b.views = new NgDialogBinding(view, b.firstOptionCheckBox = find(view, R.id.cb_eots), b.actionButton = find(view, R.id.buttonExact),
                b.secondOptionCheckBox = find(view, R.id.cb_contain), b.thirdOptionCheckBox = find(view, R.id.cb_match),
                b.idAlsoCheckBox = find(view, R.id.cb_name_also), b.valueInput = find(view, R.id.et_exact),
                b.nameLegacyCheckBox = find(view, R.id.et_name_also), b.regexCheckBox = find(view, R.id.cb_exact), find(view, R.id.orContain),
                find(view, R.id.orMatchLayout), b.extraInput = find(view, R.id.preview));
        return b;
    }

    public static View find(View root, int id) {
        View view = root.findViewById(id);
        // The message names the resource of the missing id.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
