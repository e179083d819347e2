package pending;

import app.ui.recycler.ItemStore;

/**
 * A removal waiting to run: target is the store the item is taken out of.
 */
public final class PendingRemoval {
    public final ItemStore target;

    public PendingRemoval(ItemStore target) {
        this.target = target;
    }
}
