/*
 * Inflates the thread row shared by several lists, looks up fifteen required child views by id,
 * and copies each one into several alias fields so each list reads the name it expects. The
 * ten-view constructor instead fills only the board list screen fields. Fields that a given path
 * does not set stay null. Both paths point root and rootView at the same view.
 */
package app.ui.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import jp.quavomex.R;

/**
 * View binding of the thread row (R.layout.list_item_thread, inflate) that the board, home, next
 * thread search and thread search lists share, under the names each list reads; and of the board
 * list screen (the ten-view constructor). The fields are typed View: the callers cast them.
 */
public final class ActivityBinding implements ViewBinding {
    public View root;
    public View rootView;
    public View titleText;
    public View titleView;
    public View title;
    public View countText;
    public View countView;
    public View postCountView;
    public View number;
    public View dateText;
    public View dateView;
    public View labelView;
    public View label;
    public View labelText;
    public View statusView;
    public View status;
    public View badgeView;
    public View badge;
    public View markView;
    public View indicatorView;
    public View backgroundView;
    public View footerText;
    public View ratioText;
    public View replyText;
    public View boardNameView;
    public View boardText;
    public View readCountView;
    public View unreadText;
    public View checkBox;
    public View buttonBar;
    public View gestureOverlay;
    public View btnViewMode;
    public View horizontalProgress;
    public View btnRating;
    public View btnReading;
    public View toolbar;
    public View btnReload;
    public View actionButton;
    public View secondActionButton;
    public View newSubjectButton;
    public View uploadButton;
    public View urlButton;
    public View markRatingBar;
    public View viewText;

    private ActivityBinding() {
    }

    /**
     * Only the board list screen fields are set here. The row fields such as titleText and
     * countText stay null, so getRoot is the only member both paths share.
     */
    public ActivityBinding(View root, View buttonBar, View gestureOverlay, View btnViewMode, View horizontalProgress,
            View btnRating, View btnReading, View toolbar, View titleView, View btnReload) {
        this.root = root;
        this.rootView = root;
        this.buttonBar = buttonBar;
        this.gestureOverlay = gestureOverlay;
        this.btnViewMode = btnViewMode;
        this.horizontalProgress = horizontalProgress;
        this.btnRating = btnRating;
        this.btnReading = btnReading;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.btnReload = btnReload;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attach leaves adding the row to the caller, usually the RecyclerView,
        // while still using the parent's layout params.
        View view = inflater.inflate(R.layout.list_item_thread, parent, false);
        // The position of each id decides where it is stored: views[i] is copied into the fields
        // below by index. A new id must be added here and in the assignments at the same index, or
        // the views end up under the wrong names.
        int[] ids = {R.id.title, R.id.count, R.id.date, R.id.label, R.id.status, R.id.badge, R.id.mark,
                R.id.background, R.id.footer, R.id.ratio, R.id.reply, R.id.board_name, R.id.read_count,
                R.id.unread, R.id.check_box};
        View[] views = new View[ids.length];
        // The loop stops at the first id that is missing and throws. The message names that id's
        // resource, so a layout change shows which view disappeared.
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        ActivityBinding binding = new ActivityBinding();
        binding.root = view;
        binding.rootView = view;
        // The chained assignment stores one view object under all three names. A caller casting
        // any of these names gets the same title view. For example, titleView and title are both
        // views[0].
        binding.titleText = binding.titleView = binding.title = views[0];
        binding.countText = binding.countView = binding.postCountView = binding.number = views[1];
        binding.dateText = binding.dateView = views[2];
        binding.labelView = binding.label = binding.labelText = views[3];
        binding.statusView = binding.status = views[4];
        binding.badgeView = binding.badge = views[5];
        // The mark view is also read as indicatorView; both names point at views[6].
        binding.markView = binding.indicatorView = views[6];
        binding.backgroundView = views[7];
        binding.footerText = views[8];
        binding.ratioText = views[9];
        binding.replyText = views[10];
        binding.boardNameView = binding.boardText = views[11];
        binding.readCountView = views[12];
        binding.unreadText = views[13];
        binding.checkBox = views[14];
        return binding;
    }
}
