// Stand-in: androidx.recyclerview.widget.ItemTouchHelper's gesture listener (a GestureDetector listener), under the
// name this app's code calls it by.
package I0;

import android.view.GestureDetector;

public abstract class E_2 extends GestureDetector.SimpleOnGestureListener {
}
