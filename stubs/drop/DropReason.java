// Stand-in: com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason (not in the build), with
// the one constant the code names (the library spells it so).
package drop;

public enum DropReason {
    INVALID_PAYLOD
}
