// Stand-in: androidx.core.text.HtmlCompat (its API 24 helper), under the name this app's code calls it by.
package I;

import android.text.Html;
import android.text.Spanned;

public class b_2 {
    // Html.fromHtml(source, FROM_HTML_MODE_LEGACY)
    public static Spanned c(String source) {
        return Html.fromHtml(source, 0);
    }
}
