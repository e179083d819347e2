// Stand-in: com.google.android.material.navigation.NavigationView with the location buffer (u) and presenter state (r)
// that it keeps private, as its global-layout listener (app.gesture.ui.GestureLayoutListener) reads them.
package app.ui2;

import android.content.Context;

public class NavigationViewState extends com.google.android.material.navigation.NavigationView {
    public final int[] u = new int[2];
    public final q2.p_2 r = new q2.p_2();

    public NavigationViewState(Context context) {
        super(context);
    }
}
