// Stand-in: CascadingMenuPopup's CascadingMenuInfo (private to appcompat): the window (a) of one shown submenu.
package n;

import app.ui2.H0_2;

public final class d_2 {
    public final H0_2 a;

    public d_2(H0_2 window) {
        this.a = window;
    }
}
