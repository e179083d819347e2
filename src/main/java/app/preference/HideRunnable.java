// Guess: the step that AutoScroller posts 50 ms after a long press starts it; its body is not in the tree, so it throws.
package app.preference;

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
        throw new UnsupportedOperationException("auto-scroll step: how far and how often it scrolls is not in the tree");
    }
}
