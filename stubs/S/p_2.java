// Stand-in: androidx.core.view.OnApplyWindowInsetsListener, under the name this app's code calls it by.
package S;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface p_2 extends OnApplyWindowInsetsListener {
    // onApplyWindowInsets
    WindowInsetsCompat j(View view, WindowInsetsCompat insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return j(view, insets);
    }
}
