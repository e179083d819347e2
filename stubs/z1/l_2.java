// Stand-in: com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory (Firebase
// datatransport, not in the build), under the name this app's code calls it by. There is no upload work to
// reschedule here, so it makes no initializer; it logs the request.
package z1;

import android.util.Log;

public final class l_2 implements v1.b_2 {
    public final x4.a_2 executor;
    public final x4.a_2 eventStore;
    public final x4.a_2 workScheduler;
    public final x4.a_2 guard;

    public l_2(x4.a_2 executor, x4.a_2 eventStore, x4.a_2 workScheduler, x4.a_2 guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    @Override
    public Object get() {
        Log.d("TransportRuntime", "Work initializer not made: datatransport sends nothing here");
        return null;
    }
}
