// Stand-in: com.google.android.datatransport.runtime.scheduling.persistence.EventStore (not in the build), under the
// name this app's code calls it by; A1.l_2 is one.
package A1;

public interface d_2 {
}
