// Stand-in: androidx.databinding.DataBinderMapper, under the name this app's code calls it by.
package Z;

import android.view.View;
import java.util.List;

public abstract class a_2 {
    // collectDependencies
    public List a() {
        return java.util.Collections.emptyList();
    }

    // getDataBinder
    public abstract e_2 b(View view);
}
