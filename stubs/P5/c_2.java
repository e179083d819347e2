// Stand-in: kotlin.collections.builders.SetBuilder, under the name this app's code calls it by. The real
// class is final, so this hands on to one.
package P5;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.builders.SetBuilder;

public final class c_2 extends AbstractSet<Object> {
    private final SetBuilder<Object> builder = new SetBuilder<>();

    @Override
    public boolean add(Object element) {
        return builder.add(element);
    }

    @Override
    public Iterator<Object> iterator() {
        return builder.iterator();
    }

    @Override
    public int size() {
        return builder.size();
    }

    /** SetBuilder.build: the finished read-only set (SetsKt.build hands on to this). */
    public Set<Object> build() {
        return builder.build();
    }
}
