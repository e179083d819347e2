// Stand-in: com.google.android.datatransport.runtime.TransportRuntime (a = getInstance, d = its uploader). Firebase
// datatransport can't be had here: its uploader logs and sends nothing.
package t1;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();

    public final z1.i d = new z1.i(null);

    private q_2() {
    }

    public static q_2 a() {
        return INSTANCE;
    }
}
