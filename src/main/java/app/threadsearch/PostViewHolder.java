/*
 * Fills one row of the thread search results from a ThreadSearchItem. Each bind method reads its
 * own subset of fields and sets only its own views: board name, count, unread count with last
 * reading time, rating, and state. These subsets match the ThreadSearchAction values that
 * DiffCallback kind 0 reports. Methods that take the adapter also read its text-size provider,
 * mark colors and highlight color.
 */
package app.threadsearch;

import I0.t0_2;

import app.boards.model.ThreadSearchItem;
import app.thread2.Mark;
import app.ui.views.ActivityBinding;
import app.binding.flow.AppUtilKt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class PostViewHolder extends t0_2 {
    public final ActivityBinding binding;

    /**
     * The binding's root must be a ConstraintLayout, because it is cast before being passed to the
     * superclass.
     */
    public PostViewHolder(ActivityBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }

    public final void bindTitle(ThreadSearchItem item) {
        String boardName;
        BoardID boardId = item.threadId.boardID;
        ActivityBinding binding = this.binding;
        TextView textView = (TextView) binding.boardText;
        // Falls back to the board's address when no board name is set; the BBS display name is
        // always the second format argument.
        if (item.boardName != null) {
            boardName = item.boardName;
        } else {
            boardName = boardId.address;
        }
        Object[] formatArgs = new Object[]{boardName, boardId.bbs.displayName};
        String formatted = AppUtilKt.getStringResource(this, 2131951671, formatArgs);
        textView.setText(formatted);
    }

    public final void bindNumber(ThreadSearchItem item, ThreadSearchAdapter adapter) {
        ActivityBinding binding = this.binding;
        TextView textView = (TextView) binding.countText;
        int count = item.count;
        String formatted = String.valueOf(count);
        textView.setText(formatted);
        TextView textView2 = (TextView) binding.countText;
        // The text is set first, then the adapter's textSizeProvider receives the same view and
        // count.
        adapter.textSizeProvider.bind(textView2, count);
    }

    public final void bindBadge(ThreadSearchItem item) {
        ActivityBinding binding = this.binding;
        TextView textView = (TextView) binding.unreadText;
        // The badge shows only when lastReadingTime is set and unreadCount is above zero. For
        // example, 3 with a time shows 3, while 3 without a time is hidden with GONE.
        if (item.lastReadingTime != null) {
            int unreadCount = item.unreadCount;
            if (unreadCount > 0) {
                String formatted = String.valueOf(unreadCount);
                textView.setText(formatted);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public final void bindStatus(ThreadSearchItem item, ThreadSearchAdapter adapter) {
        ActivityBinding binding = this.binding;
        View statusView = (View) binding.markView;
        // INVISIBLE keeps the view's space in the layout, unlike GONE; the color below is set even
        // while the view is hidden.
        if (item.rating != Mark.ZERO || item.lastReadingTime != null) {
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.INVISIBLE);
        }
        int color = adapter.threadSetting.markColors.colorFor(item.rating, adapter.highlightColor);
        statusView.setBackgroundColor(color);
    }

    public final void bindLabel(ThreadSearchItem item) {
        // Depends on the enum's declaration order. Ordinals 1 and 2 pick two string resources and
        // any other state hides the label, so reordering the enum changes which label appears.
        switch (item.state.ordinal()) {
            case 1: {
                ActivityBinding binding = this.binding;
                TextView label = (TextView) binding.labelText;
                label.setText(2131951753);
                label.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                ActivityBinding binding = this.binding;
                TextView label = (TextView) binding.labelText;
                label.setText(2131951762);
                label.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                ActivityBinding binding = this.binding;
                ((TextView) binding.labelText).setVisibility(View.GONE);
            }
        }
    }
}
