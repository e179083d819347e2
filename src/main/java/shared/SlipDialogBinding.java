/*
 * Inflates the SLIP dialog layout and finds its message text and two buttons once, so callers
 * reach them through fields. inflate never attaches during inflation and adds the view to the
 * parent afterwards only when asked. bind does the lookups.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of R.layout.slip_dialog (the SLIP dialog).
 */
public final class SlipDialogBinding implements ViewBinding {
    public View root;
    public View messageText;
    public View primaryButton;
    public View secondaryButton;

    private SlipDialogBinding() {
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static SlipDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SlipDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added separately, so bind receives the
        // layout's own root. When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.slip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SlipDialogBinding bind(View view) {
        SlipDialogBinding binding = new SlipDialogBinding();
        binding.root = view;
        View messageText = view.findViewById(R.id.slip_message);
        // Each required view is checked in turn. The first one missing throws with its resource
        // name, so no partly filled binding is ever returned.
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.slip_message)));
        }
        binding.messageText = messageText;
        View primaryButton = view.findViewById(R.id.slip_primary_button);
        if (primaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.slip_primary_button)));
        }
        binding.primaryButton = primaryButton;
        View secondaryButton = view.findViewById(R.id.slip_secondary_button);
        if (secondaryButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.slip_secondary_button)));
        }
        binding.secondaryButton = secondaryButton;
        return binding;
    }
}
