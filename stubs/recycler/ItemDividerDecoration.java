// Stand-in: androidx.recyclerview.widget.DividerItemDecoration, under the name this app's code calls it by.
package recycler;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;

public class ItemDividerDecoration extends DividerItemDecoration {
    // the theme attribute the divider drawable is read from
    public static final int[] ATTRS = {android.R.attr.listDivider};

    public ItemDividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
