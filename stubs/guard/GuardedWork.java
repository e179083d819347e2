// Stand-in: com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection (not in the
// build): executeDeferred is its execute().
package guard;

public interface GuardedWork {
    Object executeDeferred();
}
