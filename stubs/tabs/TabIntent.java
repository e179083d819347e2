// Stand-in: androidx.browser.customtabs.CustomTabsIntent, whose constructor is package-private: the view intent and
// the start options that the custom-tabs builder role of app.browser.BrowserSessionHolder makes.
package tabs;

import android.content.Intent;
import android.os.Bundle;

public final class TabIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public TabIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
