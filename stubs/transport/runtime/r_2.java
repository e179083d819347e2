// Stand-in: two datatransport factories that R8 merged under one name (Firebase datatransport, not in the build):
// kind 0 = TransportRuntime_Factory (scheduler, uploader, work initializer), kind 1 =
// SchedulingModule_WorkSchedulerFactory (context, event store, scheduler config). Under the name this app's code
// calls it by (the tree's TransportProviderFactory is the decompiled form of the same class). Nothing is scheduled or
// sent here, so it makes neither; it logs the request.
package transport.runtime;

import android.util.Log;

public final class r_2 implements v1.b_2 {
    public final x4.a_2 first;
    public final x4.a_2 second;
    public final x4.a_2 third;
    public final int kind;

    public r_2(x4.a_2 first, x4.a_2 second, x4.a_2 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Log.d("TransportRuntime", (kind == 0 ? "Transport runtime" : "Work scheduler")
                + " not made: datatransport sends nothing here");
        return null;
    }
}
