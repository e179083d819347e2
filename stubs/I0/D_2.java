// Stand-in: androidx.recyclerview.widget.ItemTouchHelper.Callback, under the name this app's code calls it by.
// The real clearView callback is routed to the hook e that the app overrides.
package I0;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class D_2 extends ItemTouchHelper.Callback {
    // mCachedMaxScrollSpeed as the decompiled constructors write it; -1 until measured
    public int a = -1;

    // convertToAbsoluteDirection
    public static int a(int flags, int layoutDirection) {
        return ItemTouchHelper.Callback.convertToAbsoluteDirection(flags, layoutDirection);
    }

    // clearView
    public void e(RecyclerView recyclerView, t0_2 viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        e(recyclerView, (t0_2) viewHolder);
    }
}
