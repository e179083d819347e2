/*
 * Compares an old and a new preset list for RecyclerView diffing. Both position checks, a and c,
 * use plain string equality, so a row counts as the same only while its text is unchanged. k()
 * gives the new list's size and l() the old one's.
 */
package app.preset;

import java.util.List;

public final class PresetDiffCallback extends I0.c_2 {
    public final List<String> oldItems;
    public final List<String> newItems;

    public PresetDiffCallback(List<String> oldItems, List<String> newItems) {
        b6.i.e(oldItems, "oldItems");
        b6.i.e(newItems, "newItems");

        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        String oldItem = oldItems.get(oldItemPosition);
        String newItem = newItems.get(newItemPosition);
        return b6.i.a(oldItem, newItem);
    }

    @Override
    public final boolean c(int oldItemPosition, int newItemPosition) {
        String oldItem = oldItems.get(oldItemPosition);
        String newItem = newItems.get(newItemPosition);
        return b6.i.a(oldItem, newItem);
    }

    @Override
    public final int k() {
        return newItems.size();
    }

    @Override
    public final int l() {
        return oldItems.size();
    }
}
