// Stand-in: androidx.core.view.ViewCompat (its API 21 helpers), under the name this app's code calls it by.
package S;

import android.view.View;
import androidx.core.view.ViewCompat;

public class E_2 {
    // setElevation
    public static void l(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
