// Stand-in: io.reactivex.internal.util.NotificationLite (COMPLETE; b = acceptFull), under the name this app's code
// calls it by.
package g4;

public enum f_2 {
    COMPLETE;

    /** Delivers one queued item to the observer; true for a terminal event. */
    public static boolean b(N3.i observer, Object item) {
        if (item == COMPLETE) {
            observer.a();
            return true;
        } else if (item instanceof e_2) {
            observer.onError(((e_2) item).l);
            return true;
        } else if (item instanceof d_2) {
            observer.b(((d_2) item).l);
            return false;
        }
        observer.d(item);
        return false;
    }

    @Override
    public String toString() {
        return "NotificationLite.Complete";
    }
}
