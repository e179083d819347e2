/*
 * Binds the response list screen by looking up ten required views in a fixed order and storing
 * them; responseList is also stored as recyclerView. The thread dialog, response dialog and colour
 * picker leave bind unused and assign the remaining fields themselves, so each screen's fields
 * stay null under the others. getRoot returns whatever root was set, which is null until a screen
 * or bind sets it.
 */
package app.ui.views;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of the response list (R.layout.response_list, bound by bind) and, filled field by
 * field by their screens, of the thread dialog, the response dialog and the colour picker.
 * The fields are typed View (the Java callers cast them) except where the Kotlin screen reads them.
 */
public final class ResponseListBinding implements ViewBinding {
    public View root;
    /**
     * After bind, this and recyclerView hold the same RecyclerView, so either name reaches the
     * list.
     */
    public RecyclerView responseList;
    public SwipeRefreshLayout swiper;
    public View loading;
    public View filterButton;
    public View topButton;
    public View bottomButton;
    public View responseSwitchButton;
    public View writeButton;
    public View labelClose;
    public View labelAll;
    /**
     * Set from responseList by bind, and may be set separately by the dialog screens.
     */
    public View recyclerView;
    public View modeButton;
    public View browserButton;
    public View copyButton;
    public View favoriteButton;
    public View unfavoriteButton;
    public View ngButton;
    public View ratingBar;
    public View shareButton;
    public View removeButton;
    public View button1;
    public View button2;
    public View button3;
    public View button4;
    public View button5;
    public View button6;
    public View button7;
    public View button8;
    public View button9;
    /**
     * This field and the colour fields below are only filled by the colour picker screen; bind
     * leaves them null.
     */
    public View rootLayout;
    public View redSlider;
    public View greenSlider;
    public View blueSlider;
    public View redInput;
    public View greenInput;
    public View blueInput;
    public View hexInput;
    public View previewView;
    public View presetList;
    public View highlightButton;
    public View idSearchButton;
    public View moreButton;
    public View quoteButton;
    public View replyButton;
    /**
     * toggleButton is typed TextView rather than View, so the screen can set its text without a
     * cast.
     */
    public android.widget.TextView toggleButton;
    public View cancelButton;
    public View closeButton;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The lookups run in a fixed order. Each is nested inside the previous success, so the first
     * null stops the chain and falls through to the throw.
     */
    public static ResponseListBinding bind(View view) {
        // id always holds the resource currently being looked up, so the exception names the first
        // missing view.
        int id = R.id.response_list;
        // findViewById infers the RecyclerView type from the variable. If the view with that id is
        // not a RecyclerView, the cast fails with ClassCastException rather than a null.
        RecyclerView responseList = view.findViewById(id);
        if (responseList != null) {
            id = R.id.swiper;
            SwipeRefreshLayout swiper = view.findViewById(id);
            if (swiper != null) {
                id = R.id.loading;
                View loading = view.findViewById(id);
                if (loading != null) {
                    id = R.id.filter_button;
                    View filterButton = view.findViewById(id);
                    if (filterButton != null) {
                        id = R.id.top_button;
                        View topButton = view.findViewById(id);
                        if (topButton != null) {
                            id = R.id.bottom_button;
                            View bottomButton = view.findViewById(id);
                            if (bottomButton != null) {
                                id = R.id.response_switch_button;
                                View responseSwitchButton = view.findViewById(id);
                                if (responseSwitchButton != null) {
                                    id = R.id.write_button;
                                    View writeButton = view.findViewById(id);
                                    if (writeButton != null) {
                                        id = R.id.label_close;
                                        View labelClose = view.findViewById(id);
                                        if (labelClose != null) {
                                            id = R.id.label_all;
                                            View labelAll = view.findViewById(id);
                                            if (labelAll != null) {
                                                // Reached only when all ten views were found; the
                                                // binding is created only after every lookup
                                                // succeeds.
                                                ResponseListBinding binding = new ResponseListBinding();
                                                binding.root = view;
                                                binding.responseList = responseList;
                                                binding.recyclerView = responseList;
                                                binding.swiper = swiper;
                                                binding.loading = loading;
                                                binding.filterButton = filterButton;
                                                binding.topButton = topButton;
                                                binding.bottomButton = bottomButton;
                                                binding.responseSwitchButton = responseSwitchButton;
                                                binding.writeButton = writeButton;
                                                binding.labelClose = labelClose;
                                                binding.labelAll = labelAll;
                                                // Fields that bind does not list, such as the dialog
                                                // buttons and colour inputs, stay null in the
                                                // returned binding.
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any of the ten lookups returned null; id holds the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
