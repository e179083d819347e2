// Stand-in: kotlin.collections.builders.ListBuilder (what buildList/createListBuilder make), under the name
// this app's code calls it by. The real class is final, so this hands on to one.
package P5;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class c_2 extends AbstractList<Object> {
    private final ListBuilder<Object> builder = new ListBuilder<>();

    @Override
    public boolean add(Object element) {
        return builder.add(element);
    }

    @Override
    public void add(int index, Object element) {
        builder.add(index, element);
    }

    @Override
    public Object get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    /** ListBuilder.build: the list becomes read-only (CollectionsKt.build hands on to this). */
    public List<Object> build() {
        return builder.build();
    }
}
