/*
 * Scroll listener whose role is picked by kind, with target cast to suit that role. Kind 0 keeps
 * an AutoScroller's attached flag in step with the user: set while dragging, cleared when the list
 * goes idle or a scroll step is only a few pixels. Other kinds pass the list's scroll offsets to a
 * fast scroller.
 */
package app.thread.ui;

import androidx.recyclerview.widget.FastScrollerAccess;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0 tracks the drag state of an {@link AutoScroller}; any other kind updates
 * the thumb positions of a fast scroller.
 */
public final class ScrollHandler extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ScrollHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.kind) {
            case 0:
                AutoScroller autoScroller = (AutoScroller) this.target;
                // State 1 is dragging and 0 is idle; state 2, settling, leaves the flag unchanged.
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    autoScroller.attached = true;
                    return;
                }
                autoScroller.attached = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.kind) {
            case 0: {
                AutoScroller autoScroller = (AutoScroller) this.target;
                if (autoScroller.attached) {
                    int abs = Math.abs(i2);
                    // Only a vertical step of 1 to 4 pixels in either direction clears the flag:
                    // dy -3 clears it, while dy 0 or dy 12 keeps it.
                    if (1 <= abs && abs < 5) {
                        autoScroller.attached = false;
                    }
                }
                return;
            }
            default:
                // The fast scroller's own update (package-private in the library) moves the thumbs.
                FastScrollerAccess.updateScrollPosition(this.target, recyclerView.computeHorizontalScrollOffset(), recyclerView.computeVerticalScrollOffset());
                return;
        }
    }
}
