// Stand-in: the private state of androidx.appcompat.widget.Toolbar that its menu-item listener (merged by R8 into
// app.ui2.ActionDispatcher, kind 1) reads: R = mMenuHostHelper (n = its menu providers), T = mOnMenuItemClickListener.
package panel;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHost R = new MenuHost();
    public app.ui2.ToolbarItemListener T;

    public Toolbar(Context context) {
        super(context);
    }

    /** androidx.core.view.MenuHostHelper: n = mMenuProviders. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> n = new CopyOnWriteArrayList<>();
    }
}
