/*
 * Row holder for ThreadListAdapter that keeps the row's container, whose background shows the
 * mark, and its title text view.
 */
package app.thread3;

import android.view.View;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;
import app.ui.views.ListItemBinding;

public final class ThreadViewHolder2 extends RecyclerViewHolder {
    public final View container;
    public final TextView body;

    public ThreadViewHolder2(ListItemBinding binding) {
        super(binding.rootView);
        this.container = binding.thumbWrapper;
        this.body = binding.title;
    }
}
