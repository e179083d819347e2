// Stand-in: io.reactivex.internal.util.NotificationLite.ErrorNotification (l = e), under the name this app's code
// calls it by.
package g4;

import java.io.Serializable;

public final class e_2 implements Serializable {
    public final Throwable l;

    public e_2(Throwable error) {
        this.l = error;
    }

    @Override
    public String toString() {
        return "NotificationLite.Error[" + l + "]";
    }
}
