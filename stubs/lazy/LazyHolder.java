// Stand-in: kotlin.Lazy (SynchronizedLazyImpl), under another name this app's code calls it by.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyHolder extends LazyValue {
    public LazyHolder(Function0 initializer) {
        super(initializer);
    }
}
