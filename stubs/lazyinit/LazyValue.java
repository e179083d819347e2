// Stand-in: kotlin.Lazy (SynchronizedLazyImpl), under another name this app's code calls it by.
package lazyinit;

import kotlin.Lazy;

public final class LazyValue extends lazy.LazyValue {
    public LazyValue(Lazy<?> lazy) {
        super(lazy);
    }
}
