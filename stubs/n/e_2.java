// Stand-in: androidx.appcompat.view.menu.CascadingMenuPopup (package-private in appcompat): its shown submenus (s)
// and anchor (z), as its global-layout listener (app.gesture.ui.GestureLayoutListener kind 1) reads them;
// b = isShowing.
package n;

import android.view.View;

import java.util.ArrayList;

public final class e_2 {
    public final ArrayList s = new ArrayList();
    public View z;

    public final boolean b() {
        return s.size() > 0 && ((d_2) s.get(0)).a.isShowing();
    }

    public final void dismiss() {
        for (int i = s.size() - 1; i >= 0; i--) {
            d_2 info = (d_2) s.get(i);
            if (info.a.isShowing()) {
                info.a.dismiss();
            }
        }
    }
}
