// Stand-in: androidx.appcompat.app.ActionBarDrawerToggle, under the made-up name this app's code calls it by, with the constructor the app calls (no content descriptions).
package h;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        // 0: no content description of its own, so the toolbar keeps its default one.
        super(activity, drawerLayout, toolbar, 0, 0);
    }
}
