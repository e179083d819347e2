/*
 * Two list layouts, each with an icon resource and a column count: Linear has 1 column and Grid
 * has 2. createAdapter returns the item decoration that matches the layout, a divider for Linear
 * and a GridItemAdapter for Grid.
 */
package app.board.fetch;

import android.content.Context;
import android.graphics.drawable.Drawable;

public enum DisplayMode {
    Linear(2131230827, 1),
    Grid(2131230828, 2);

    public final int columns;
    public final int iconRes;

    DisplayMode(int i, int i2) {
        this.iconRes = i;
        this.columns = i2;
    }

    public final I0.ItemDecoration createAdapter(Context context) {
        if (this == Linear) {
            // linear lists get a divider drawable between rows
            int i = this.columns;
            I0.DividerItemDecoration decoration = new I0.DividerItemDecoration(context, i);
            Drawable drawable = context.getDrawable(2131230863);
            // A missing drawable fails here with a null-check exception rather than later, during
            // drawing.
            kotlin.jvm.internal.Intrinsics.checkNotNull(drawable);
            decoration.setDrawable(drawable);
            return decoration;
        }
        // Grid passes its 2 columns on to GridItemAdapter.
        return new app.binding.flow.GridItemAdapter(context, this.columns);
    }
}
