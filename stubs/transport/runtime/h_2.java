// Stand-in: com.google.android.datatransport.runtime.EventInternal (Firebase datatransport, not in the build): an event
// that a transport would send, under the name this app's code calls it by. Nothing here makes or sends one.
package transport.runtime;

public abstract class h_2 {
    public abstract Builder toBuilder();

    /** EventInternal.Builder: addMetadata and build. */
    public abstract static class Builder {
        public abstract Builder addMetadata(String name, String value);

        public abstract h_2 build();
    }
}
