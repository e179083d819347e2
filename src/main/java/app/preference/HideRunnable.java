// Guess: the auto-scroll step of AutoScroller, first posted 50 ms after the long press that starts it. While the
// scroller runs and the list is not being dragged, it scrolls by the saved speed, then posts itself again.
package app.preference;

import androidx.recyclerview.widget.RecyclerView;

import app.thread.ui.AutoScroller;

public final class HideRunnable implements Runnable {
    public final int kind;
    public final AutoScroller scroller;

    public HideRunnable(int kind, AutoScroller scroller) {
        this.kind = kind;
        this.scroller = scroller;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = scroller.recyclerView;
        if (!scroller.running || recyclerView == null) {
            return;
        }
        if (!scroller.attached) {
            recyclerView.scrollBy(0, scroller.speed);
        }
        scroller.handler.postDelayed(this, 50L);
    }
}
