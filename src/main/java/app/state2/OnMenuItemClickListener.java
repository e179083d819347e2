/*
 * Its one method takes the clicked MenuItem and returns nothing, so it cannot report the click as
 * handled.
 */
package app.state2;

import android.view.MenuItem;

public interface OnMenuItemClickListener {
    void onMenuItemClick(MenuItem item);
}
