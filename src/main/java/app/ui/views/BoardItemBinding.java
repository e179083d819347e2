/*
 * Inflates the board list's title row and binds its title text and separator. The two-argument
 * inflateTitle never attaches the row. With the flag set, the row is added to the parent by hand
 * before binding. bind throws on the first required view it cannot find.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of R.layout.list_item_board_title (a title row of the board list, inflateTitle).
 */
public final class BoardItemBinding implements ViewBinding {
    public View root;
    public View rootView;
    public TextView titleText;
    public View separator;

    private BoardItemBinding() {
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static BoardItemBinding inflateTitle(LayoutInflater inflater, ViewGroup parent) {
        return inflateTitle(inflater, parent, false);
    }

    public static BoardItemBinding inflateTitle(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and then added by hand if asked. This is
        // because inflating with attach set to true returns the parent, and bind would then search
        // the parent instead of the row.
        View view = inflater.inflate(R.layout.list_item_board_title, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(view);
        }
        return bind(view);
    }

    public static BoardItemBinding bind(View view) {
        BoardItemBinding binding = new BoardItemBinding();
        binding.root = view;
        binding.rootView = view;
        View titleText = view.findViewById(R.id.board_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.board_title_text)));
        }
        // The cast throws ClassCastException if board_title_text is not a TextView in the layout.
        binding.titleText = (TextView) titleText;
        View separator = view.findViewById(R.id.board_title_separator);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.board_title_separator)));
        }
        binding.separator = separator;
        return binding;
    }
}
