// Stand-in: kotlin.collections.EmptyList, under the name this app's code calls it by (the object is final).
package collections;

import kotlin.collections.EmptyList;

public final class EmptyListHolder {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
