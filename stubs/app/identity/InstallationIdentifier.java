// Stand-in: com.google.firebase.FirebaseApp (not in this build: Firebase is an outside service), with the members that
// the persisted-installation store merged into app.shared.CompositeHandler calls, under the name this app's code calls it by.
package app.identity;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;

public class InstallationIdentifier {
    public final Context context;
    public final String name;
    public final String applicationId;
    public final AtomicBoolean deleted = new AtomicBoolean();

    public InstallationIdentifier(Context context, String name, String applicationId) {
        this.context = context;
        this.name = name;
        this.applicationId = applicationId;
    }

    /** checkNotDeleted(). */
    public void checkReady() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** getPersistenceKey(): the name and the application id, each URL-safe Base64 without padding, joined by "+". */
    public String persistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(Charset.defaultCharset()), flags) + "+"
                + Base64.encodeToString(applicationId.getBytes(Charset.defaultCharset()), flags);
    }
}
