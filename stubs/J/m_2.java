// Stand-in: androidx.core.content.res.ResourcesCompat, under the name this app's code calls it by.
package J;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

public class m_2 {
    // getFont
    public static Typeface b(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
