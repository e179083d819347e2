// Stand-in: the horizontal (type 0) and vertical (type 1) androidx.recyclerview.widget.ViewBoundsCheck.Callback of a
// RecyclerView.LayoutManager (package-private interface in the library), under the name this app's code calls it by.
package app.bounds;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives padded parent edges and margin-widened child edges on x (type 0) or y; unlike the library
 * callback, it has no getChildAt.
 */
public class LayoutInfo {
    public final int type;
    public final RecyclerView.LayoutManager source;

    public LayoutInfo(RecyclerView.LayoutManager source, int type) {
        this.source = source;
        this.type = type;
    }

    public int getParentStart() {
        return type == 0 ? source.getPaddingLeft() : source.getPaddingTop();
    }

    public int getParentEnd() {
        return type == 0 ? source.getWidth() - source.getPaddingRight() : source.getHeight() - source.getPaddingBottom();
    }

    public int getChildStart(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return type == 0 ? source.getDecoratedLeft(view) - params.leftMargin : source.getDecoratedTop(view) - params.topMargin;
    }

    public int getChildEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return type == 0 ? source.getDecoratedRight(view) + params.rightMargin : source.getDecoratedBottom(view) + params.bottomMargin;
    }
}
