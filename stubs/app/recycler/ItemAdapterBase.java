// Stand-in: androidx.recyclerview.widget.ListAdapter, under the name this app's code calls it by. The code reaches
// the list differ directly as differ, which ListAdapter keeps private, so this adapter holds the AsyncListDiffer
// itself and answers getItem and getItemCount from its current list, as ListAdapter does.
package app.recycler;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemAdapterBase extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final AsyncListDiffer<Object> differ;

    public ItemAdapterBase(I0.c_2 diffCallback) {
        this.differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public void submitList(List<Object> list) {
        differ.submitList(list);
    }

    public void submitList(List<Object> list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    public Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    /** submitList */
    public final void submitItems(List<Object> list) {
        submitList(list);
    }

    /** notifyDataSetChanged */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
