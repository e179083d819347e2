// Stand-in: androidx.recyclerview.widget.RecyclerView.ItemDecoration, under its readable name.
package I0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration extends RecyclerView.ItemDecoration {
}
