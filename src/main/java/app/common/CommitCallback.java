package app.common;

import androidx.recyclerview.widget.RecyclerView;

import app.thread3.HomeFragment;
import app.thread3.ThreadFragment2;

/**
 * Runs once a submitted list is shown. Kind 9: after the history order changed (reloadRequested),
 * the home list goes back to its top; kind 11: the same for ThreadFragment2 after a tab refresh
 * (handled).
 */
public final class CommitCallback implements Runnable {
    public final int kind;
    public final Object target;

    public CommitCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 9) {
            HomeFragment fragment = (HomeFragment) this.target;
            if (fragment.reloadRequested) {
                fragment.reloadRequested = false;
                ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(0);
            }
        } else if (this.kind == 11) {
            ThreadFragment2 fragment = (ThreadFragment2) this.target;
            if (fragment.handled) {
                fragment.handled = false;
                ((RecyclerView) fragment.binding.recyclerView).scrollToPosition(0);
            }
        } else {
            throw new UnsupportedOperationException("CommitCallback kind " + this.kind);
        }
    }
}
