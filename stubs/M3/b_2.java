// Stand-in: dagger.internal.LazyClassKeyMap (Dagger 2.51 and later; 2.50 does not ship it), under the name
// this app's code calls it by: a map keyed by class names, looked up with classes.
package M3;

import java.util.Map;

public class b_2 {
    private final Map delegate;

    public b_2(Map delegate) {
        this.delegate = delegate;
    }

    public boolean containsKey(Class key) {
        return delegate.containsKey(key.getName());
    }
}
