// Stand-in: com.google.android.datatransport.runtime.TransportContext (Firebase datatransport, not in the build), the
// same as transport.runtime.QualatorDialogFragmentHolder, under the name this app's code calls it by.
package transport.runtime;

public class i extends QualatorDialogFragmentHolder {
    public i(String backendName, byte[] extras, com.google.android.datatransport.Priority priority) {
        super(backendName, extras, priority);
    }
}
