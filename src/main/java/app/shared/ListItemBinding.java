package app.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import jp.quavomex.R;

/**
 * Binding of a layout whose root is a ConstraintLayout holding one text view: the BBS and category
 * rows of the board list (inflate), and the number input dialog, which looks its views up itself.
 * The readers name the root root or rootView, and the text view textView, titleText or
 * textInputEditText; each pair holds the same view.
 */
public final class ListItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TextView textView;
    public final TextView titleText;
    public final TextView textInputEditText;

    public ListItemBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.rootView = root;
        this.textView = textView;
        this.titleText = textView;
        this.textInputEditText = textView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.list_item_text, parent, false);
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ListItemBinding((ConstraintLayout) rootView, titleText);
    }
}
