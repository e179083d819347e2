// Stand-in: androidx.recyclerview.widget.RecyclerView.ViewHolder, under the name this app's code calls it by; one class with recycler.RecyclerViewHolder.
package app.recycler;

import android.view.View;

public abstract class RecyclerViewHolder extends recycler.RecyclerViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
