// Stand-in: com.google.firebase.components.LazySet (a = providers waiting, b = values once asked for), under the name
// this app's code calls it by.
package O2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    public final Set a = Collections.newSetFromMap(new ConcurrentHashMap());
    public volatile Set b;

    /** The values; the waiting providers are resolved on the first call. */
    public final Set get() {
        if (b == null) {
            synchronized (this) {
                if (b == null) {
                    Set values = Collections.newSetFromMap(new ConcurrentHashMap());
                    for (Object provider : new HashSet(a)) {
                        values.add(((n3.b_2) provider).get());
                    }
                    a.clear();
                    b = values;
                }
            }
        }
        return Collections.unmodifiableSet(b);
    }
}
