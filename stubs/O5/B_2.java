// Stand-in: the group-values list of kotlin.text.MatcherMatchResult (an AbstractList that R8 merged with
// others, picked by kind), under the name this app's code calls it by. Kind 1 reads the groups of an
// i6.j_2 match.
package O5;

import java.util.AbstractList;
import java.util.List;

public final class B_2 extends AbstractList<Object> {
    private final List<String> groupValues;

    public B_2(int kind, Object owner) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.groupValues = ((i6.j_2) owner).result.getGroupValues();
    }

    @Override
    public Object get(int index) {
        return groupValues.get(index);
    }

    @Override
    public int size() {
        return groupValues.size();
    }
}
