// Stand-in: dagger.internal.LazyClassKeyMap (Dagger 2.51 and later), under the made-up name this app's
// code calls it by; the same class as M3.b_2.
package app.inject.provider;

import java.util.Map;

public final class KeyMapWrapper extends M3.b_2 {
    public KeyMapWrapper(Map delegate) {
        super(delegate);
    }
}
