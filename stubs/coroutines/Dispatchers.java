// Stand-in: kotlinx.coroutines.Dispatchers, under a made-up name this app's code calls it by (Default and IO as
// fields).
package coroutines;

public final class Dispatchers {
    public static final scheduling.DefaultScheduler Default = scheduling.DefaultScheduler.INSTANCE;
    public static final u6.DefaultIoScheduler IO = u6.DefaultIoScheduler.INSTANCE;

    private Dispatchers() {
    }
}
