// Stand-in: one name that the build gave to unrelated classes: the keys of androidx.lifecycle CreationExtras (the int
// picks which key; a key is told apart by identity), okio's ResourceFileSystem.keepPath (g), and the class key of
// Firebase's HeartBeatConsumer component.
package m3;

import java.util.Locale;

public final class d_2 implements androidx.lifecycle.viewmodel.CreationExtras.Key<Object> {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    /** ResourceFileSystem.keepPath: class files are not served as resources. */
    public static boolean g(Object path) {
        return !path.toString().toLowerCase(Locale.ROOT).endsWith(".class");
    }
}
