/*
 * Lifts a response-list popup above its anchor once the list has been laid out with content. On
 * each layout pass it checks the list's measured height and brings the anchor top and the parent's
 * top into one frame, net of the status bar. It moves the panel only if the whole list fits
 * between them. It then unregisters itself, so the move happens at most once per registration.
 */
package app.responselist;

import app.ui.action.DirectionPanel;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

public final class PopupPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DirectionPanel anchor;
    public final ResponseListDialogFragment fragment;
    public final RecyclerView recyclerView;

    public PopupPositionListener(RecyclerView recyclerView, ResponseListDialogFragment responseListDialogFragment, DirectionPanel directionPanel) {
        this.recyclerView = recyclerView;
        this.fragment = responseListDialogFragment;
        this.anchor = directionPanel;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View panelView = this.anchor.recyclerView; // the list is the panel; the root is the overlay around it
        RecyclerView recyclerView = this.recyclerView;
        // A height of zero, or of padding alone, means no rows are laid out yet; the listener then
        // stays registered and tries again on the next pass.
        if (recyclerView.getMeasuredHeight() != 0 && recyclerView.getMeasuredHeight() != recyclerView.getPaddingTop() + recyclerView.getPaddingBottom()) {
            ResponseListDialogFragment responseListDialogFragment = this.fragment;
            int top;
            int measuredHeight;
            if (ResponseListDialogFragment.isAnchorAbsolute(responseListDialogFragment)) {
                top = responseListDialogFragment.getArgs().anchorRect.top - responseListDialogFragment.getStatusBarHeight();
                measuredHeight = recyclerView.getMeasuredHeight();
            } else {
                top = (responseListDialogFragment.getArgs().anchorRect.top + responseListDialogFragment.getArgs().parentRect.top) - responseListDialogFragment.getStatusBarHeight();
                measuredHeight = recyclerView.getMeasuredHeight();
            }
            // Place the list above the anchor when there is room for it.
            if (top - measuredHeight > responseListDialogFragment.getArgs().parentRect.top - responseListDialogFragment.getStatusBarHeight()) {
                if (ResponseListDialogFragment.isAnchorAbsolute(responseListDialogFragment)) {
                    // Example with an absolute anchor: anchor top 800, parent top 100, status bar
                    // 50 and height 400 give 750 - 400 = 350 > 50, so Y = 800 - 100 - 400 = 300.
                    panelView.setY((responseListDialogFragment.getArgs().anchorRect.top - responseListDialogFragment.getArgs().parentRect.top) - recyclerView.getMeasuredHeight());
                } else {
                    panelView.setY(responseListDialogFragment.getArgs().anchorRect.top - recyclerView.getMeasuredHeight());
                }
            }
            // Reached whether or not the list fitted, so a list too tall to go above is left where
            // it is and not checked again.
            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
