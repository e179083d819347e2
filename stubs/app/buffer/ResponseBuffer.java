// Stand-in: Firebase Crashlytics' KeysMap (custom keys whose values are cut at a maximum length), which the
// Crashlytics user-metadata role of app.browser.BrowserSessionHolder holds; Crashlytics is not in this build.
package app.buffer;

import java.util.HashMap;

public final class ResponseBuffer {
    public final int maxEntryLength;
    public final HashMap<String, String> keys = new HashMap<>();

    public ResponseBuffer(int maxEntryLength) {
        this.maxEntryLength = maxEntryLength;
    }
}
