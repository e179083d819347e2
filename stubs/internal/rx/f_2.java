// Stand-in: io.reactivex.internal.util.NotificationLite (COMPLETE), the same as g4.f_2, under the name this app's
// code calls it by.
package internal.rx;

public final class f_2 {
    public static final g4.f_2 COMPLETE = g4.f_2.COMPLETE;

    private f_2() {
    }
}
