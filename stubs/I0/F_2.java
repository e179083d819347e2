// Stand-in: androidx.recyclerview.widget.ItemTouchHelper, under the name this app's code calls it by.
package I0;

import androidx.recyclerview.widget.ItemTouchHelper;

public class F_2 extends ItemTouchHelper {
    public F_2(D_2 callback) {
        super(callback);
    }
}
