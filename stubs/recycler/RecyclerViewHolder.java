// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder, under the name this app's code calls it by; one class with I0.t0_2.
package recycler;

import android.view.View;

public abstract class RecyclerViewHolder extends I0.t0_2 {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
