package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of R.layout.ng_thread_dialog (the NG thread rule dialog).
 */
public final class NGThreadDialogBinding implements ViewBinding {
    public View root;
    public View inputEditText;
    public View firstCheckBox;
    public View secondCheckBox;
    public View actionButton;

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
        View view = inflater.inflate(R.layout.ng_thread_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NGThreadDialogBinding bind(View view) {
        NGThreadDialogBinding binding = new NGThreadDialogBinding();
        binding.root = view;
        View inputEditText = view.findViewById(R.id.ng_thread_input);
        if (inputEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_thread_input)));
        }
        binding.inputEditText = inputEditText;
        View firstCheckBox = view.findViewById(R.id.ng_thread_first_check);
        if (firstCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_thread_first_check)));
        }
        binding.firstCheckBox = firstCheckBox;
        View secondCheckBox = view.findViewById(R.id.ng_thread_second_check);
        if (secondCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_thread_second_check)));
        }
        binding.secondCheckBox = secondCheckBox;
        View actionButton = view.findViewById(R.id.ng_thread_action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ng_thread_action_button)));
        }
        binding.actionButton = actionButton;
        return binding;
    }
}
