// Stand-in: androidx.appcompat.app.ActionBarDrawerToggle, under another made-up name this app's code calls it by; the same class as h.ActionBarDrawerToggle.
package drawer;

import android.app.Activity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggle extends h.ActionBarDrawerToggle {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }
}
