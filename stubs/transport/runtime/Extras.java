// Stand-in: com.google.android.datatransport.runtime.EncodedDestination (a backend destination with its extras), under
// the name this app's code calls it by.
package transport.runtime;

public interface Extras {
}
