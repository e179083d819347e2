// Stand-in: androidx.recyclerview.widget.DividerItemDecoration, under the name this app's code calls it by.
package decoration;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;

public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
