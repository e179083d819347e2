// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore (not in the build),
// under the name this app's code calls it by; the event store (A1.l_2) is one.
package A1;

public interface c_2 {
}
