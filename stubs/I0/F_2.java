// Stand-in: androidx.recyclerview.widget.ItemTouchHelper, under the name this app's code calls it by.
package I0;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class F_2 extends ItemTouchHelper {
    public F_2(D_2 callback) {
        super(callback);
    }

    /** The helper's own touch listener (mOnItemTouchListener, private in the library). */
    public RecyclerView.OnItemTouchListener touchListener() {
        try {
            java.lang.reflect.Field field = ItemTouchHelper.class.getDeclaredField("mOnItemTouchListener");
            field.setAccessible(true);
            return (RecyclerView.OnItemTouchListener) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
