package intents;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Typed reads of the image URIs that an intent carries.
 */
public final class IntentUrls {
    private IntentUrls() {
    }

    /** The "urls" extra as a list of Uri (API 33 and later: the typed lookup), or null. */
    public static ArrayList<Uri> getUrls(Intent intent) {
        return intent.getParcelableArrayListExtra("urls", Uri.class);
    }
}
