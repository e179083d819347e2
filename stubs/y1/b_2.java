// Stand-in: com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory (Firebase datatransport, not
// in the build), under the name this app's code calls it by. Nothing is scheduled or sent here, so it makes no
// scheduler; it logs the request.
package y1;

import android.util.Log;

public final class b_2 implements v1.b_2 {
    public final x4.a_2 executor;
    public final x4.a_2 backendRegistry;
    public final x4.a_2 workScheduler;
    public final x4.a_2 eventStore;
    public final x4.a_2 guard;

    public b_2(x4.a_2 executor, x4.a_2 backendRegistry, x4.a_2 workScheduler, x4.a_2 eventStore, x4.a_2 guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public Object get() {
        Log.d("TransportRuntime", "Scheduler not made: datatransport sends nothing here");
        return null;
    }
}
