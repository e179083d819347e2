// Stand-in: androidx.recyclerview.widget.ListAdapter, under the name this app's code calls it by.
// The real callbacks are routed to the hooks that the app's adapters override.
package I0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;
import java.util.List;

public abstract class N extends ListAdapter<Object, t0_2> {
    public N(c_2 diffCallback) {
        super(diffCallback);
    }

    // getItemCount
    public int a() {
        return getItemCount();
    }

    // getItem
    public Object n(int position) {
        return getItem(position);
    }

    // submitList
    public void o(List list) {
        submitList(list);
    }

    // notifyDataSetChanged
    public final void d() {
        notifyDataSetChanged();
    }

    // onBindViewHolder
    public abstract void f(t0_2 holder, int position);

    // onBindViewHolder with payloads
    public void g(t0_2 holder, int position, List payloads) {
        f(holder, position);
    }

    // onCreateViewHolder
    public abstract t0_2 h(ViewGroup parent, int viewType);

    // onViewRecycled
    public void l(t0_2 holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(t0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public void onBindViewHolder(t0_2 holder, int position, List<Object> payloads) {
        g(holder, position, payloads);
    }

    @Override
    public t0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public void onViewRecycled(t0_2 holder) {
        l(holder);
    }
}
