// Stand-in: androidx.viewpager.widget.ViewPager, under the name this app's code calls it by. Its
// canScroll takes the view last; the bridge below sends ViewPager's own calls to that override.
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerView extends ViewPager {
    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** ViewPager.canScroll(v, checkV, dx, x, y), with the arguments in the order the app uses. */
    public boolean canScroll(int dx, int x, int y, View v, boolean checkV) {
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return canScroll(dx, x, y, v, checkV);
    }
}
