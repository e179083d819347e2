// Stand-in: androidx.recyclerview.widget.DividerItemDecoration, under the name this app's code calls it by.
package I0;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;

public class u_2 extends DividerItemDecoration {
    // ATTRS: the theme attribute the divider drawable is read from
    public static final int[] d = {android.R.attr.listDivider};

    public u_2(Context context, int orientation) {
        super(context, orientation);
    }
}
