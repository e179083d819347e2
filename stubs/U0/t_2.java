// Stand-in: androidx.transition.ViewUtils, under the name this app's code calls it by; a is its IMPL.
package U0;

import android.os.Build;
import android.view.View;

public class t_2 {
    public static final t_2 a = new t_2();

    // setTransitionAlpha
    public void x(View view, float alpha) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            view.setAlpha(alpha);
        }
    }
}
