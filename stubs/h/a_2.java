// Stand-in: androidx.appcompat.app.ActionBarDrawerToggle, under the name this app's code calls it by (same class as h.ActionBarDrawerToggle); b() is syncState().
package h;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class a_2 extends ActionBarDrawerToggle {

    public a_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }

    /** syncState() */
    public void b() {
        syncState();
    }
}
