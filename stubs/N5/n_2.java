// Stand-in: an iterator class of the Kotlin runtime that R8 merged with others (picked by kind), under the
// name this app's code calls it by. Kind 4 walks a list (an enum's entries).
package N5;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class n_2 implements Iterator<Object>, KMappedMarker {
    private final Iterator<?> iterator;

    public n_2(int kind, Object source) {
        if (kind != 4) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.iterator = ((List<?>) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
