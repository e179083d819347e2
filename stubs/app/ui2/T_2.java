// Stand-in: androidx.appcompat.widget.AppCompatSpinner with its popup (q, which appcompat keeps private), as its
// global-layout listener (app.gesture.ui.GestureLayoutListener kind 3) reads it.
package app.ui2;

import android.content.Context;

public class T_2 extends androidx.appcompat.widget.AppCompatSpinner {
    public P_2 q;

    public T_2(Context context) {
        super(context);
    }

    public final P_2 getInternalPopup() {
        return q;
    }
}
