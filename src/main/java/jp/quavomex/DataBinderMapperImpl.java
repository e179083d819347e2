/*
 * Turns a view inflated from the item_preset layout into an ItemViewHolder binding, and lists the
 * base-adapters mapper as a further mapper. b finds the layout's case number in the static map,
 * checks the view's tag, collects three child views into an array, builds the binding, stores it
 * on the view, marks it dirty and runs it once.
 */
package jp.quavomex;

import app.ui.views.ItemViewHolder;

import Z.a_2;
import Z.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {

    /**
     * Holds a single entry, which maps item_preset to case 1 in b's switch.
     */
    public static final SparseIntArray layoutIdMap;

    static {
        layoutIdMap = new SparseIntArray(1);
        layoutIdMap.put(R.layout.item_preset, 1);
    }

    @Override
    public final List a() {
        List<a_2> result = new ArrayList<a_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final e_2 b(View view) {
        int layoutId = layoutIdMap.get(R.layout.item_preset);
        if (layoutId > 0) {
            Object tag = view.getTag();
            // A view with no tag is rejected with a RuntimeException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(layoutId) {
                case  1: {
                    if ("layout/item_preset_0".equals(tag)) {
                        // The slots are filled by e_2.v: index 0 is the root ConstraintLayout, 1
                        // is the name TextView and 2 is the preset ImageView.
                        Object[] bindings = new Object[3];
                        e_2.v(view, bindings, true);
                        ImageView presetImage = (ImageView) bindings[2];
                        TextView presetName = (TextView) bindings[1];
                        ItemViewHolder binding = new ItemViewHolder(view, presetImage, presetName);
                        // The view tags are cleared, and the binding is then stored on the root
                        // view under a resource-id tag.
                        binding.dirtyFlags = -1L;
                        binding.iconView.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.titleView.setTag(null);
                        view.setTag(2131362118, binding);
                        // The dirty flags are set to 4 under the binding's lock before w() runs.
                        synchronized (binding) {
                            binding.dirtyFlags = 4L;
                        }
                        binding.w();
                        return binding;
                    }
                    // Any tag other than "layout/item_preset_0" throws, and the message includes
                    // the tag that was received.
                    throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + tag);
                }
            }
        }
        // Null is returned when the map gives no positive case number.
        return null;
    }
}
