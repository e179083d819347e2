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
                // Selects this holder for dragging; the helper refuses and only logs when the
                // callback allows no drag or the holder is not a child of its list.
                helper.startDrag(viewHolder);
            }
        }
        // Returning true consumes every event on the handle, including ones that start no drag.
        return true;
    }
}
