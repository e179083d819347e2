// Stand-in: com.google.android.datatransport.runtime.TransportContext (b = withPriority), the same as
// transport.runtime.QualatorDialogFragmentHolder, under the name this app's code calls it by.
package t1;

public class i extends transport.runtime.QualatorDialogFragmentHolder {
    public i(String backendName, byte[] extras, com.google.android.datatransport.Priority priority) {
        super(backendName, extras, priority);
    }

    public final i b(q1.c_2 priority) {
        return new i(backendName, extras, priority.toPriority());
    }
}
