// Stand-in: com.google.android.datatransport.runtime.TransportContext (Firebase datatransport, not in the build):
// backend name, extras and priority of a transport, under the name this app's code calls it by.
package transport.runtime;

import java.util.Arrays;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.measurement.c_2;

public class QualatorDialogFragmentHolder {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    /**
     * Accepts a null backend name or priority without complaint, unlike the library's
     * TransportContext builder, which rejects both, so equals and hashCode then throw
     * NullPointerException.
     */
    public QualatorDialogFragmentHolder(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static c_2 builder() {
        return new c_2();
    }

    public QualatorDialogFragmentHolder withPriority(Priority priority) {
        return new QualatorDialogFragmentHolder(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof QualatorDialogFragmentHolder)) {
            return false;
        }
        QualatorDialogFragmentHolder that = (QualatorDialogFragmentHolder) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority.equals(that.priority);
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ", " + priority + ", "
                + (extras == null ? "" : android.util.Base64.encodeToString(extras, android.util.Base64.NO_WRAP)) + ")";
    }
}
