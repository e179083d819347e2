// Stand-in: io.realm.internal.android.AndroidCapabilities (can this thread deliver change notifications: it needs a
// Looper), under the name this app's code calls it by.
package capability;

import android.os.Looper;

public final class ThreadCapabilities {
    public final Looper looper;

    public ThreadCapabilities() {
        this.looper = Looper.myLooper();
    }

    public final boolean canDeliverNotification() {
        return looper != null;
    }

    public final void checkCanNotify(String exceptionMessage) {
        if (!canDeliverNotification()) {
            throw new IllegalStateException(exceptionMessage + " Realm cannot be automatically updated on a thread without a looper.");
        }
    }
}
