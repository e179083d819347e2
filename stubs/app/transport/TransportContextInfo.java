// Stand-in: com.google.android.datatransport.runtime.TransportContext, the same as
// transport.runtime.QualatorDialogFragmentHolder, under the name this app's code calls it by.
package app.transport;

import com.google.android.datatransport.Priority;

public class TransportContextInfo extends transport.runtime.QualatorDialogFragmentHolder {
    public TransportContextInfo(String backendName, byte[] extras, Priority priority) {
        super(backendName, extras, priority);
    }
}
