// Stand-in: androidx.appcompat.widget.MenuPopupWindow, whose modal flag (I) appcompat's menu popups read in their
// global-layout listener (app.gesture.ui.GestureLayoutListener); c = show.
package app.ui2;

import android.content.Context;

public class H0_2 extends androidx.appcompat.widget.ListPopupWindow {
    public boolean I;

    public H0_2(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.I = modal;
    }

    public final void c() {
        show();
    }
}
