package app.ng;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.boards.model.ThreadRecordItem;
import app.thread.domain.ItemRef;

/**
 * Long press on a row of the NG thread list (kind 1): starts delete mode when it is off, then toggles the row's
 * selection as a tap does in that mode. A guess from the adapter's callbacks; only kind 1 is created.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final NgListAdapter adapter;
    public final ThreadRecordItem item;
    public final NgItemViewHolder holder;
    public final int kind;

    public ItemLongClickListener(NgListAdapter adapter, ThreadRecordItem item, NgItemViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!adapter.selectionMode) {
            adapter.editListener.a();
        }
        ItemRef ref = new ItemRef(item.record.id);
        boolean checked = !adapter.selectedIds.remove(ref);
        if (checked) {
            adapter.selectedIds.add(ref);
        }
        ((MaterialCardView) holder.binding.checkBox).setChecked(checked);
        // As for taps: an empty selection ends delete mode, otherwise the count is reported.
        if (adapter.selectedIds.isEmpty()) {
            adapter.deleteListener.a();
        } else {
            adapter.headerListener.h(adapter.selectedIds.size());
        }
        return true;
    }
}
