// Stand-in: androidx.core.view.ContentInfoCompat.Compat (the wrapped ContentInfo), under the name this app's code
// calls it by.
package S;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    // getClip
    ClipData a();

    // getFlags
    int k();

    // getWrapped
    ContentInfo l();

    // getSource
    int o();
}
