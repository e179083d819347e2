/*
 * Row holder that keeps the item binding and passes the binding's m to the base holder.
 */
package app.preset;

import app.ui.views.ItemViewHolder;

public final class PresetViewHolder extends I0.t0_2 {

    public final ItemViewHolder binding;

    public PresetViewHolder(ItemViewHolder binding) {
        super(binding.m);
        this.binding = binding;
    }
}
