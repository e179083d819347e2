// Stand-in for Realm (its native library cannot load on the JVM): io.realm.internal.android.AndroidCapabilities,
// under the name this app's code calls it by.
package capability;

import android.os.Looper;

public final class ThreadCapabilities {

    /** Change listeners need a thread with a Looper to be delivered on. */
    public void checkCanNotify(String message) {
        if (Looper.myLooper() == null) {
            throw new IllegalStateException(message);
        }
    }
}
