/*
 * Keeps the adapter's selectedItems set in step with one row's checkbox by adding or removing that
 * thread's status holder. It then reports the whole set to the adapter's listener, if one is set.
 */
package app.thread3;

import android.widget.CompoundButton;

import java.util.Set;

import app.storage.ThreadEntity;

public final class CheckedItemListener implements CompoundButton.OnCheckedChangeListener {
    public final ThreadAdapter adapter;
    public final ThreadEntity item;

    public CheckedItemListener(ThreadEntity threadEntity, ThreadAdapter threadAdapter) {
        this.adapter = threadAdapter;
        this.item = threadEntity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ThreadAdapter threadAdapter = this.adapter;
        Set set = threadAdapter.selectedItems;
        ThreadEntity threadEntity = this.item;
        if (z) {
            // Adding a holder that is already present, or removing one that is absent, leaves the
            // set unchanged but still notifies.
            set.add(threadEntity.getStatusHolder());
        } else {
            set.remove(threadEntity.getStatusHolder());
        }
        ThreadListListener threadListListener = threadAdapter.listener;
        if (threadListListener != null) {
            // The listener receives the adapter's own set object, not a snapshot.
            threadListListener.onSelectionChanged(set);
        }
    }
}
