// Stand-in: com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason, under the name this
// app's code calls it by.
package w1;

public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
