// Stand-in: androidx.appcompat.view.menu.MenuBuilder.Callback (library-internal), under the name this app's code
// calls it by (onMenuItemSelected and onMenuModeChange as the code names them).
package panel;

import android.view.MenuItem;

public interface PanelCallback {
    boolean onMenuItemClicked(Panel panel, MenuItem menuItem);

    void onItemClosed(Panel panel);
}
