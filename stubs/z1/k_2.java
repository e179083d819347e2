// Stand-in: com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (not in the build): b =
// the event store, c = the work scheduler. z1.l_2 makes none here.
package z1;

public final class k_2 {
    /** WorkScheduler: a = schedule(transportContext, attemptNumber, force). */
    public interface Scheduler {
        void a(t1.i transportContext, int attemptNumber, boolean force);
    }

    public final Object b;
    public final Scheduler c;

    public k_2(Object eventStore, Scheduler scheduler) {
        this.b = eventStore;
        this.c = scheduler;
    }
}
