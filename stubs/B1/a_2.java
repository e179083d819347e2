// Stand-in: com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection (not in the
// build; e = execute), under the name this app's code calls it by.
package B1;

public interface a_2 {
    Object e();
}
