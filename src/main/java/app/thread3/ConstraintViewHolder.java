/*
 * Recycler view holder whose root view is the ComponentHolder's primary view; it keeps the holder
 * as its binding.
 */
package app.thread3;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.shared.ComponentHolder;

public final class ConstraintViewHolder extends app.recycler.RecyclerViewHolder {
    public final ComponentHolder binding;

    public ConstraintViewHolder(ComponentHolder componentHolder) {
        // Throws ClassCastException if primary is not a ConstraintLayout.
        super((ConstraintLayout) componentHolder.primary);
        this.binding = componentHolder;
    }
}
