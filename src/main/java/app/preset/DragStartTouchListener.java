package app.preset;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * Touch listener for a preset row's handle. It starts a drag on the adapter's touch helper and
 * consumes every touch event.
 */
public final class DragStartTouchListener implements View.OnTouchListener {
    public final PresetAdapter adapter;
    public final PresetViewHolder viewHolder;

    public DragStartTouchListener(PresetAdapter presetAdapter, PresetViewHolder viewHolder) {
        this.adapter = presetAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Start dragging the item as soon as its handle is pressed
        if (event.getAction() == 0) {
            I0.F_2 helper = adapter.itemTouchHelper;
            // Nothing happens until the fragment has given the adapter its touch helper.
            if (helper != null) {
                PresetSwipeCallback callback = helper.m;
                RecyclerView recyclerView = helper.r;
                callback.getClass();
                WeakHashMap propertyMap = S.N.a;
                int movementFlags = I0.D_2.a(198667, recyclerView.getLayoutDirection());
                // Bits under 0xFF0000 are the drag directions; when none are set the drag is
                // refused and only logged.
                if ((movementFlags & 0xFF0000) != 0) {
                    if (viewHolder.a.getParent() != helper.r) {
                        Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        // A fresh velocity tracker and zeroed offsets make the drag start from
                        // this touch-down point.
                        VelocityTracker velocityTracker = helper.t;
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        helper.t = VelocityTracker.obtain();
                        helper.i_2 = 0.0f;
                        helper.h = 0.0f;
                        // Selects this holder for dragging.
                        helper.r(viewHolder, 2);
                    }
                } else {
                    Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                }
            }
        }
        // Returning true consumes every event on the handle, including ones that start no drag.
        return true;
    }
}
