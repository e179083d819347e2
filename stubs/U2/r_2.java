// Stand-in: the handling-exception flag of Firebase Crashlytics' crash handler (e = is a crash being handled), under
// the name this app's code calls it by.
package U2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class r_2 {
    public final AtomicBoolean e = new AtomicBoolean(false);
}
