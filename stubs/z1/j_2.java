// Stand-in: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory (Firebase
// datatransport, not in the build), under the name this app's code calls it by. The uploader it makes (z1.i) logs
// and uploads nothing.
package z1;

public final class j_2 implements v1.b_2 {
    public final x4.a_2 context;
    public final x4.a_2 backendRegistry;
    public final x4.a_2 eventStore;
    public final x4.a_2 workScheduler;
    public final x4.a_2 executor;
    public final x4.a_2 guard;
    public final x4.a_2 clientHealthMetricsStore;

    public j_2(x4.a_2 context, x4.a_2 backendRegistry, x4.a_2 eventStore, x4.a_2 workScheduler, x4.a_2 executor,
            x4.a_2 guard, x4.a_2 clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }

    @Override
    public Object get() {
        return new i(eventStore.get());
    }
}
