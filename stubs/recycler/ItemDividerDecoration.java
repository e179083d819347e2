// Stand-in: androidx.recyclerview.widget.DividerItemDecoration, under the name this app's code calls it by; one class with I0.u_2.
package recycler;

import android.content.Context;

public class ItemDividerDecoration extends I0.u_2 {
    // ATTRS: the theme attribute the divider drawable is read from
    public static final int[] ATTRS = d;

    public ItemDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
