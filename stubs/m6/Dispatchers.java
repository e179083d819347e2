// Stand-in: kotlinx.coroutines.Dispatchers, under the name this app's code calls it by in m6 (Default as a field).
package m6;

public final class Dispatchers {
    public static final u6.DefaultScheduler Default = u6.DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
