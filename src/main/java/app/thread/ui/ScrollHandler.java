package app.thread.ui;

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
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    // Dragging (state 1) sets attached. Idle (state 0) clears it. Settling (state
                    // 2) leaves it unchanged.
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
                    // Only a small move of 1 to 4 pixels clears attached while it is set. Larger
                    // moves and zero moves leave it set.
                    if (1 <= abs && abs < 5) {
                        autoScroller.attached = false;
                    }
                }
                return;
            }
            default: {
                I0.w_2 scroller = (I0.w_2) this.target;
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                int minRange = scroller.a;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                // Each axis counts only when its content range exceeds the view size and that size
                // is at least minRange.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                boolean needHorizontal;
                if (computeHorizontalScrollRange - width > 0 && width >= minRange) {
                    needHorizontal = true;
                } else {
                    needHorizontal = false;
                }
                scroller.u = needHorizontal;
                boolean needVertical = scroller.t;
                // When neither axis counts, v is set to 0, unless it is already 0.
                if (!needVertical && !needHorizontal) {
                    if (scroller.v != 0) {
                        scroller.l(0);
                    }
                    return;
                }
                if (needVertical) {
                    float f = height;
                    // Example: height 1000, range 4000 and offset 1000 give l = (500 + 1000) *
                    // 1000 / 4000 = 375 and k = min(1000, 1000 * 1000 / 4000) = 250.
                    scroller.l = (int) ((f / 2.0f + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                    scroller.k = Math.min(height, height * height / computeVerticalScrollRange);
                }
                if (scroller.u) {
                    float f2 = width;
                    scroller.o = (int) ((f2 / 2.0f + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
                    scroller.n = Math.min(width, width * width / computeHorizontalScrollRange);
                }
                int state = scroller.v;
                // Only states 0 and 1 are moved to 1. Any other state is left as it is.
                if (state == 0 || state == 1) {
                    scroller.l(1);
                }
                return;
            }
        }
    }
}
