// Stand-in: androidx.constraintlayout.widget.ConstraintLayout.LayoutParams, under the name this app's code calls it by.
package D;

import androidx.constraintlayout.widget.ConstraintLayout;

public class d_2 extends ConstraintLayout.LayoutParams {
    public d_2(int width, int height) {
        super(width, height);
    }
}
