package app.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import jp.quavomex.R;

/**
 * Binding of the progress dialog shown while a post, an upload or a deletion runs: a
 * ConstraintLayout with the message that says what is running. The readers name the root root,
 * rootView or rootLayout, and the message messageView or title.
 */
public final class LoadingDialogBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final TextView messageView;
    public final TextView title;

    public LoadingDialogBinding(ConstraintLayout root, TextView messageView) {
        this.root = root;
        this.rootView = root;
        this.rootLayout = root;
        this.messageView = messageView;
        this.title = messageView;
    }

    /** The same layout as the loading dialog's, inflated without a parent. */
    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558489, null, false);
        TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorMessage);
        if (messageView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.errorMessage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LoadingDialogBinding((ConstraintLayout) rootView, messageView);
    }
}
