package app.preset;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
}
