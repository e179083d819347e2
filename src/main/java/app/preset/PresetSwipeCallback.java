package app.preset;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import java.util.WeakHashMap;

public final class PresetSwipeCallback extends I0.D_2 {
    public final PresetFragment fragment;

    public PresetSwipeCallback(PresetFragment presetFragment) {
        fragment = presetFragment;
        a = -1;
    }

    /**
     * Resets a row when its drag ends, so a recycled view shows no leftover offset, elevation or
     * background color.
     */
    public final void e(RecyclerView recyclerView, I0.t0_2 viewHolder) {
        b6.i.e(recyclerView, "recyclerView");
        b6.i.e(viewHolder, "viewHolder");
        View itemView = viewHolder.a;
        // Restore the elevation kept in the view tag and reset the drag offsets
        Object tag = itemView.getTag(2131362270);
        if (tag instanceof Float) {
            float elevation = (Float) tag;
            WeakHashMap propertyMap = S.N.a;
            S.E_2.l(itemView, elevation);
        }
        itemView.setTag(2131362270, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        itemView.setBackgroundColor(0);
    }

    /**
     * Rows are dragged up and down to reorder them and swiped to either side to delete them.
     */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    /**
     * Moves the dragged preset to the target row and stores the new order; the stored list flows
     * back to the adapter through the view model's state.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        PresetAdapter adapter = fragment.presetAdapter;
        ArrayList<String> items = new ArrayList<>(adapter.items);
        items.add(to, items.remove(from));
        adapter.items = items;
        adapter.notifyItemMoved(from, to);
        save(items);
        return true;
    }

    /**
     * Deletes the swiped preset and stores the remaining list.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        PresetAdapter adapter = fragment.presetAdapter;
        ArrayList<String> items = new ArrayList<>(adapter.items);
        items.remove(position);
        adapter.items = items;
        adapter.notifyItemRemoved(position);
        save(items);
    }

    private void save(ArrayList<String> items) {
        PresetViewModel viewModel = (PresetViewModel) fragment.viewModel.getValue();
        viewModel.repository.saveList(viewModel.bbs, items);
    }
}
