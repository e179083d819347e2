// Stand-in: androidx.appcompat.view.menu.StandardMenuPopup (package-private in appcompat): its window (s) and shown
// anchor (x), as its global-layout listener (app.gesture.ui.GestureLayoutListener kind 2) reads them; b = isShowing.
package n;

import android.view.View;

import app.ui2.H0_2;

public final class B_2 {
    public final H0_2 s;
    public View x;

    public B_2(H0_2 window) {
        this.s = window;
    }

    public final boolean b() {
        return s.isShowing();
    }

    public final void dismiss() {
        if (b()) {
            s.dismiss();
        }
    }
}
