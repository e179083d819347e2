// Stand-in: androidx.appcompat.view.ContextThemeWrapper, under the name this app's code calls it by; themeResource is its theme resource id.
package app.themes;

import android.content.Context;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    /** getThemeResId() of the wrapper, read as a field by the decompiled code. */
    public final int themeResource;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResource = themeResId;
    }
}
