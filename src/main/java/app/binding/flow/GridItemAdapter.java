/*
 * The decoration works in two passes: getItemOffsets reserves room beside and below each cell, the
 * size of the divider, and onDraw paints the divider into that room. Both read the drawable once
 * from the theme, and a theme without one gets no room and no lines. The number of columns must be
 * positive, since the column test divides by it.
 */
package app.binding.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divides the cells of a grid of [columns] columns with the theme's list divider: a line under
 * every cell and one right of every cell but those of the last column.
 */
public final class GridItemAdapter extends I0.ItemDecoration {
    private final Drawable divider;
    private final int columns;

    public GridItemAdapter(Context context, int columns) {
        // The drawable is taken out before the TypedArray is recycled, because the array cannot be
        // read once it has been returned to the pool.
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = attributes.getDrawable(0);
        attributes.recycle();
        this.columns = columns;
    }

    private boolean isLastColumn(int position) {
        // Counts columns from the adapter position. With 3 columns, position 2 gives 3 % 3 == 0,
        // so it is the last column, and position 4 gives 5 % 3 == 2, so it is not.
        return (position + 1) % columns == 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.setEmpty();
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A cell with no adapter position still gets right-hand room. The max clamps the -1 that a
        // drawable with no intrinsic size reports.
        int right = position != RecyclerView.NO_POSITION && isLastColumn(position) ? 0 : divider.getIntrinsicWidth();
        outRect.set(0, 0, Math.max(right, 0), Math.max(divider.getIntrinsicHeight(), 0));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int height = Math.max(divider.getIntrinsicHeight(), 0);
        int width = Math.max(divider.getIntrinsicWidth(), 0);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            // The bottom line reaches width past the cell's right edge, so it also covers the
            // corner under the vertical line.
            divider.setBounds(child.getLeft(), bottom, child.getRight() + width, bottom + height);
            divider.draw(canvas);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && !isLastColumn(position)) {
                int right = child.getRight() + params.rightMargin;
                divider.setBounds(right, child.getTop(), right + width, bottom);
                divider.draw(canvas);
            }
        }
    }
}
