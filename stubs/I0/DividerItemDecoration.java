// Stand-in: androidx.recyclerview.widget.DividerItemDecoration as an I0.ItemDecoration; it hands every callback to
// a real DividerItemDecoration.
package I0;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library class, this has no setOrientation, so the orientation given to the
 * constructor stays fixed.
 */
public class DividerItemDecoration extends ItemDecoration {
    private final androidx.recyclerview.widget.DividerItemDecoration delegate;

    public DividerItemDecoration(Context context, int orientation) {
        this.delegate = new androidx.recyclerview.widget.DividerItemDecoration(context, orientation);
    }

    public void setDrawable(Drawable drawable) {
        delegate.setDrawable(drawable);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        delegate.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        delegate.getItemOffsets(outRect, view, parent, state);
    }
}
