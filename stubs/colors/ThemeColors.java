// Stand-in: com.google.android.material.color.MaterialColors, under the name this app's code calls it by.
package colors;

import android.view.View;
import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    private ThemeColors() {
    }

    /** MaterialColors.getColor(view, colorAttributeResId) */
    public static int resolveColorAttr(View view, int colorAttributeResId) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    /** MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha) */
    public static int withAlpha(int backgroundColor, float overlayAlpha, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
