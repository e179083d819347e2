/*
 * Inflates the NG list layout and collects its recycler view, failing with the view's resource
 * name if the layout lacks it.
 */
package app.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import jp.quavomex.R;

/**
 * Binding of the NG rule and NG thread list screens: a ConstraintLayout holding the list.
 */
public final class NgListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public NgListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static NgListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent without attaching, so parent supplies the root's layout params
        // and the root is not yet added to it.
        View rootView = inflater.inflate(R.layout.fragment_ng_list, parent, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
        // here with a ClassCastException.
        return new NgListBinding((ConstraintLayout) rootView, recyclerView);
    }
}
