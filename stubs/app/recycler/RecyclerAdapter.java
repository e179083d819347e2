// Stand-in: androidx.recyclerview.widget.RecyclerView.Adapter, under the name this app's code calls it by, with
// app.recycler.RecyclerViewHolder as its holder type.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
