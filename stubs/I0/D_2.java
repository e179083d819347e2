// Stand-in: androidx.recyclerview.widget.ItemTouchHelper.Callback, under the name this app's code calls it by.
// The real clearView callback is routed to the hook e that the app overrides.
package I0;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class D_2 extends ItemTouchHelper.Callback {
    // mCachedMaxScrollSpeed as the decompiled constructors write it; -1 until measured
    public int a = -1;

    // START | END in each of the three flag groups
    private static final int RELATIVE_DIR_FLAGS = 0x303030;

    // Callback.convertToAbsoluteDirection: START and END become LEFT and RIGHT for the layout direction
    public static int a(int flags, int layoutDirection) {
        int masked = flags & RELATIVE_DIR_FLAGS;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == android.view.View.LAYOUT_DIRECTION_LTR) {
            flags |= masked >> 2;
            return flags;
        }
        flags |= (masked >> 1) & ~RELATIVE_DIR_FLAGS;
        flags |= ((masked << 1) & RELATIVE_DIR_FLAGS) >> 2;
        return flags;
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
