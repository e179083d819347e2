// Stand-in: AppCompatSpinner's DropdownPopup (private to appcompat), whose anchor (R) and visible-rect buffer (P)
// its global-layout listener (app.gesture.ui.GestureLayoutListener kind 4) reads; b = isShowing,
// l = show with the spinner's text direction and alignment.
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class P_2 extends H0_2 {
    public View R;
    public final Rect P = new Rect();

    public P_2(Context context, View anchor) {
        super(context);
        this.R = anchor;
        setAnchorView(anchor);
    }

    public final boolean b() {
        return isShowing();
    }

    public final void l(int textDirection, int textAlignment) {
        show();
        getListView().setTextDirection(textDirection);
        getListView().setTextAlignment(textAlignment);
    }

    /** computeContentWidth. */
    public final void s() {
        throw new UnsupportedOperationException("the dropdown's content width: AppCompatSpinner keeps its measuring private");
    }
}
