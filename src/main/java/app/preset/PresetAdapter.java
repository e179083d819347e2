/*
 * Shows one preset list as rows of a RecyclerView. items starts as O5.s_2.l and is replaced from
 * outside. a() reports its size, h() inflates a row and wraps its binding in a PresetViewHolder,
 * and f() binds the row's text and gives it a DragStartTouchListener. PresetFragment sets
 * itemTouchHelper, and that listener reads it to start drags.
 */
package app.preset;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.views.ItemViewHolder;

import java.util.List;

public final class PresetAdapter extends I0.U_2 {
    public final LayoutInflater inflater;
    public I0.F_2 itemTouchHelper;
    public List items;

    public PresetAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = O5.s_2.l;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void f(I0.t0_2 holder, int position) {
        PresetViewHolder viewHolder = (PresetViewHolder) holder;
        String name = (String) items.get(position);
        ItemViewHolder binding = viewHolder.binding;
        binding.text = name;
        // Mark the text as changed and request a rebind
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.p();
        binding.w();

        // A new listener is made on each bind so it refers to the holder now showing this row.
        DragStartTouchListener touchListener = new DragStartTouchListener(this, viewHolder);
        viewHolder.binding.setModel(touchListener);
    }

    @Override
    public final I0.t0_2 h(ViewGroup parent, int viewType) {
        Z.e_2 rawBinding = Z.b_2.a.b(inflater.inflate(2131558536, parent, false));
        b6.i.d(rawBinding, "inflate(...)");
        return new PresetViewHolder((ItemViewHolder) rawBinding);
    }
}
