/*
 * Recycler view holder that keeps an ActivityBinding; the binding's root must be a
 * ConstraintLayout, because the constructor casts it to use as the item view.
 */
package app.thread.action;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.views.ActivityBinding;

import app.recycler.RecyclerViewHolder;

public final class ThreadItemViewHolder extends RecyclerViewHolder {
    public final ActivityBinding binding;

    public ThreadItemViewHolder(ActivityBinding activityBinding) {
        super((ConstraintLayout) activityBinding.root);
        this.binding = activityBinding;
    }
}
