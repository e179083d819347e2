// Stand-in: kotlinx.coroutines.scheduling.DefaultIoScheduler (Dispatchers.IO), under a second name this app's code
// calls it by (the dispatcher of u6.e_2).
package u6;

public class DefaultIoScheduler extends e_2 {
    public static final DefaultIoScheduler INSTANCE = new DefaultIoScheduler();
}
