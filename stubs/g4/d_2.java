// Stand-in: io.reactivex.internal.util.NotificationLite.DisposableNotification, under the name this app's code calls
// it by.
package g4;

import java.io.Serializable;

public final class d_2 implements Serializable {
    public final P3.b_2 l;

    public d_2(P3.b_2 disposable) {
        this.l = disposable;
    }

    @Override
    public String toString() {
        return "NotificationLite.Disposable[" + l + "]";
    }
}
