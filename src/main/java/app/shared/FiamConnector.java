// Stand-in for the analytics connector's in-app messaging ("fiam") registration: it keeps the
// listener and the event names registered for it, and sends nothing anywhere.
package app.shared;

import java.util.Set;

public final class FiamConnector {
    public ResponseWriteFormBinding callback;
    public Set registered;
}
