// Stand-in: androidx.recyclerview.widget.RecyclerView.Adapter, under the name this app's code calls it by.
// The real callbacks are routed to the hooks that the app's adapters override.
package I0;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public abstract class U_2 extends RecyclerView.Adapter<t0_2> {
    // getItemCount
    public abstract int a();

    // getItemViewType
    public int c(int position) {
        return super.getItemViewType(position);
    }

    // onBindViewHolder
    public abstract void f(t0_2 holder, int position);

    // onCreateViewHolder
    public abstract t0_2 h(ViewGroup parent, int viewType);

    // onViewRecycled
    public void l(t0_2 holder) {
        super.onViewRecycled(holder);
    }

    /** notifyDataSetChanged */
    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(t0_2 holder, int position) {
        f(holder, position);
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
