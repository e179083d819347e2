// Stand-in: the event metadata of Firebase Crashlytics (session id, timestamp in seconds, additional custom keys),
// under the name this app's code calls it by.
package W2;

import java.util.Map;

public final class c_2 {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map additionalCustomKeys;

    public c_2(String sessionId, long timestampSeconds, Map additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
