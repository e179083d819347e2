// Stand-in: androidx.recyclerview.widget.RecyclerView.OnItemTouchListener, under the name this app's code calls it by.
package I0;

import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The library's methods are abstract; here defaults forward each one to a, c or e.
 */
public interface h0_2 extends RecyclerView.OnItemTouchListener {
    // onInterceptTouchEvent
    boolean a(RecyclerView recyclerView, MotionEvent event);

    // onTouchEvent
    void c(RecyclerView recyclerView, MotionEvent event);

    // onRequestDisallowInterceptTouchEvent
    void e(boolean disallowIntercept);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return a(recyclerView, event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        c(recyclerView, event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        e(disallowIntercept);
    }
}
