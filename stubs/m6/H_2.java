// Stand-in: kotlinx.coroutines.Dispatchers, under the name this app's code calls it by (a = IO).
package m6;

public final class H_2 {
    public static final u6.e_2 a = u6.DefaultIoScheduler.INSTANCE;

    private H_2() {
    }
}
