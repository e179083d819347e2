// Stand-in: kotlin.collections.ArrayAsCollection, under the name this app's code calls it by. The real
// class is not public, so this hands on to the one that CollectionsKt.asCollection makes.
package O5;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class g_2 extends AbstractCollection<Object> {
    private final Collection<Object> values;

    public g_2(Object[] values, boolean isVarargs) {
        this.values = CollectionsKt.asCollection(values);
    }

    @Override
    public Iterator<Object> iterator() {
        return values.iterator();
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public Object[] toArray() {
        return values.toArray();
    }
}
