package compat;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads the web view screen's "url" extra with the typed getParcelableExtra of Android 13 and
 * later.
 */
public final class BBSArgs {

    private BBSArgs() {
    }

    public static Object fromIntent(Intent intent) {
        return intent.getParcelableExtra("url", Uri.class);
    }
}
