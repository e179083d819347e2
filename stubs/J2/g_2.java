// Stand-in: com.google.firebase.FirebaseApp (firebase-common; not in the build), as the heartbeat component reads it:
// d = getPersistenceKey. This build makes no Firebase app.
package J2;

public abstract class g_2 {
    public abstract String d();
}
