/*
 * Binds the recycler_list layout. inflate creates the view tree and hands it to bind, which looks
 * up the required list view and fails at once if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of R.layout.recycler_list (the BBS and category pages of the board list).
 */
public final class RecyclerListBinding implements ViewBinding {
    public View root;
    public View recyclerView;

    private RecyclerListBinding() {
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument form never attaches the view to parent.
        return inflate(inflater, parent, false);
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout
        // parameters; the attach happens below, and only when asked.
        View view = inflater.inflate(R.layout.recycler_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerListBinding bind(View view) {
        RecyclerListBinding binding = new RecyclerListBinding();
        binding.root = view;
        View recyclerView = view.findViewById(R.id.recycler_list);
        // A layout without recycler_list stops here with an exception naming the missing ID's
        // resource name, instead of leaving a null field.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_list)));
        }
        binding.recyclerView = recyclerView;
        return binding;
    }
}
