/*
 * Recycler view holder for a list item; its binding lets it tint the item's thumbnail wrapper.
 */
package app.thread3;

import app.boards.model.ResponseRecord;
import app.ui.views.ListItemBinding;

public final class ItemColorViewHolder extends app.recycler.RecyclerViewHolder {
    public final ListItemBinding binding;

    public ItemColorViewHolder(ListItemBinding listItemBinding) {
        super(listItemBinding.rootView);
        this.binding = listItemBinding;
    }

    public final void bindItem(ResponseRecord responseRecord, ThreadAdapter threadAdapter) {
        b6.i.e(responseRecord, "item");
        // The color comes from the adapter's color scheme, which resolves the record's color with
        // the adapter's accent color supplied as well.
        this.binding.thumbWrapper.setBackgroundColor(threadAdapter.setting.colorScheme.resolveColor(responseRecord.color, threadAdapter.accentColor));
    }
}
