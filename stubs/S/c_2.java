// Stand-in: androidx.core.view.ContentInfoCompat.BuilderCompat, under the name this app's code calls it by.
package S;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f_2 build();

    // setLinkUri
    void n(Uri linkUri);

    void setExtras(Bundle extras);
}
