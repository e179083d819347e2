// Stand-in: androidx.recyclerview.widget.DiffUtil.ItemCallback (hooks b, d, j) and DiffUtil.Callback
// (hooks a, c, k, l; through asCallback()), under the one name this app's code calls both by.
package I0;

import androidx.recyclerview.widget.DiffUtil;

public abstract class c_2 extends DiffUtil.ItemCallback<Object> {
    // ItemCallback.areContentsTheSame
    public boolean b(Object oldItem, Object newItem) {
        // The library declares this abstract, so it must be written; here, if b or d is not
        // overridden, the call throws only when DiffUtil reaches it.
        throw new UnsupportedOperationException("areContentsTheSame not overridden");
    }

    // ItemCallback.areItemsTheSame
    public boolean d(Object oldItem, Object newItem) {
        throw new UnsupportedOperationException("areItemsTheSame not overridden");
    }

    // ItemCallback.getChangePayload
    public Object j(Object oldItem, Object newItem) {
        return super.getChangePayload(oldItem, newItem);
    }

    // Callback.areContentsTheSame
    public boolean a(int oldItemPosition, int newItemPosition) {
        throw new UnsupportedOperationException("areContentsTheSame not overridden");
    }

    // Callback.areItemsTheSame
    public boolean c(int oldItemPosition, int newItemPosition) {
        throw new UnsupportedOperationException("areItemsTheSame not overridden");
    }

    // Callback.getNewListSize
    public int k() {
        // The same goes for a, c, k and l, which are abstract in DiffUtil.Callback: the callback
        // from asCallback throws the first time it calls one that is not overridden.
        throw new UnsupportedOperationException("getNewListSize not overridden");
    }

    // Callback.getOldListSize
    public int l() {
        throw new UnsupportedOperationException("getOldListSize not overridden");
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        return j(oldItem, newItem);
    }

    /** This callback in its DiffUtil.Callback role, for DiffUtil.calculateDiff. */
    public DiffUtil.Callback asCallback() {
        final c_2 self = this;
        return new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return self.l();
            }

            @Override
            public int getNewListSize() {
                return self.k();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return self.c(oldItemPosition, newItemPosition);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return self.a(oldItemPosition, newItemPosition);
            }
        };
    }
}
