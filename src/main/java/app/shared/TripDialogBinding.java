/*
 * Inflates the trip dialog layout and collects its text and its copy and close buttons, failing
 * with the name of the first missing one.
 */
package app.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.quavomex.R;

/**
 * Binding of the trip dialog: the trip text, a copy button and a close button.
 */
public final class TripDialogBinding {
    public final ConstraintLayout root;
    public final TextView tripText;
    public final MaterialButton copyButton;
    public final MaterialButton closeButton;

    public TripDialogBinding(ConstraintLayout root, TextView tripText, MaterialButton copyButton,
            MaterialButton closeButton) {
        this.root = root;
        this.tripText = tripText;
        this.copyButton = copyButton;
        this.closeButton = closeButton;
    }

    public static TripDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is attached nowhere and its layout_ attributes get no
        // parent to become layout params.
        View rootView = inflater.inflate(R.layout.dialog_trip, null, false);
        // id is set before each lookup, so the nested checks leave it on the one that failed; with
        // trip_text missing, the copy and close lookups never run.
        int id = R.id.trip_text;
        TextView tripText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tripText != null) {
            id = R.id.copy_button;
            MaterialButton copyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (copyButton != null) {
                id = R.id.close_button;
                MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    return new TripDialogBinding((ConstraintLayout) rootView, tripText, copyButton, closeButton);
                }
            }
        }
        // Only a null lookup reaches this point, and the resource name of id says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
