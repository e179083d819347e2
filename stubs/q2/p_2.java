// Stand-in: the state of com.google.android.material.internal.NavigationMenuPresenter that NavigationView's
// global-layout listener (app.gesture.ui.GestureLayoutListener) reads: behind the status bar (A), the default top
// padding (C), the header layout (m) and the view padded (l).
package q2;

import android.view.View;
import android.view.ViewGroup;

public final class p_2 {
    public boolean A;
    public int C;
    public ViewGroup m;
    public View l;
}
