package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of R.layout.ng_rule_dialog (the NG rule creation dialog).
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
        View view = inflater.inflate(R.layout.ng_rule_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NGRuleDialogBinding bind(View view) {
        NGRuleDialogBinding binding = new NGRuleDialogBinding();
        binding.root = view;
        View valueInput = view.findViewById(R.id.ng_rule_value);
        if (valueInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_value)));
        }
        binding.valueInput = valueInput;
        View extraInput = view.findViewById(R.id.ng_rule_extra);
        if (extraInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_extra)));
        }
        binding.extraInput = extraInput;
        View firstOptionCheckBox = view.findViewById(R.id.ng_rule_first_option);
        if (firstOptionCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_first_option)));
        }
        binding.firstOptionCheckBox = firstOptionCheckBox;
        View secondOptionCheckBox = view.findViewById(R.id.ng_rule_second_option);
        if (secondOptionCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_second_option)));
        }
        binding.secondOptionCheckBox = secondOptionCheckBox;
        View thirdOptionCheckBox = view.findViewById(R.id.ng_rule_third_option);
        if (thirdOptionCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_third_option)));
        }
        binding.thirdOptionCheckBox = thirdOptionCheckBox;
        View regexCheckBox = view.findViewById(R.id.ng_rule_regex);
        if (regexCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_regex)));
        }
        binding.regexCheckBox = regexCheckBox;
        View idAlsoCheckBox = view.findViewById(R.id.ng_rule_id_also);
        if (idAlsoCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_id_also)));
        }
        binding.idAlsoCheckBox = idAlsoCheckBox;
        View nameLegacyCheckBox = view.findViewById(R.id.ng_rule_name_legacy);
        if (nameLegacyCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_name_legacy)));
        }
        binding.nameLegacyCheckBox = nameLegacyCheckBox;
        View actionButton = view.findViewById(R.id.ng_rule_action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_rule_action_button)));
        }
        binding.actionButton = actionButton;
        return binding;
    }
}
