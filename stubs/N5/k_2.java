// Stand-in: kotlin.SynchronizedLazyImpl, under the name this app's code calls it by. The app reads the
// holder field m (compared with UNINITIALIZED_VALUE), which the library keeps private, so this holds
// the same double-checked lazy itself.
package N5;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class k_2 implements e_2, Serializable {
    private Function0 initializer;
    public volatile Object m = t_2.a;

    public k_2(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object value = m;
        if (value != t_2.a) {
            return value;
        }
        synchronized (this) {
            value = m;
            if (value == t_2.a) {
                value = initializer.invoke();
                m = value;
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return m != t_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
