/*
 * Inflates the level dialog layout and collects its text and two buttons, failing with the name of
 * the first one missing.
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
 * Binding of the level dialog: the level text and its two buttons.
 */
public final class LevelDialogBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    public LevelDialogBinding(ConstraintLayout rootView, TextView textView, MaterialButton firstButton,
            MaterialButton secondButton) {
        this.rootView = rootView;
        this.textView = textView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static LevelDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so nothing is attached here and the root's layout_ attributes are
        // not turned into layout params.
        View rootView = inflater.inflate(R.layout.dialog_level, null, false);
        // Each lookup first sets id to the view it seeks; if level_text and first_button are found
        // but second_button is not, id is R.id.second_button when the chain falls through.
        int id = R.id.level_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.first_button;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton != null) {
                id = R.id.second_button;
                MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (secondButton != null) {
                    return new LevelDialogBinding((ConstraintLayout) rootView, textView, firstButton, secondButton);
                }
            }
        }
        // Reached only when a lookup returned null; the failing id's resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
