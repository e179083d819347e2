// Stand-in: the private state of androidx.appcompat.widget.ActionMenuView that its menu callback (merged by R8 into
// app.ui2.ActionDispatcher, kind 1) reads: G = mMenuBuilderCallback, L = mOnMenuItemClickListener.
package panel;

import android.content.Context;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public PanelCallback G;
    public Object L;

    public ActionMenuView(Context context) {
        super(context);
    }
}
