// Stand-in: kotlin.Lazy as kotlin.LazyKt makes it (SynchronizedLazyImpl), under the name this app's code
// calls it by. The library's lazy classes are final, so this hands on to one.
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class LazyValue implements Lazy<Object> {
    private final Lazy<?> lazy;

    public LazyValue(Function0 initializer) {
        this(LazyKt.lazy(initializer));
    }

    public LazyValue(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
