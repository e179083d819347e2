// Stand-in: androidx.recyclerview.widget.ListAdapter, under the name this app's code calls it by, with
// recycler.RecyclerViewHolder as its holder type.
package recycler;

import androidx.recyclerview.widget.ListAdapter;

public abstract class ItemAdapterBase extends ListAdapter<Object, RecyclerViewHolder> {
    public ItemAdapterBase(I0.c_2 diffCallback) {
        super(diffCallback);
    }
}
