// Stand-in: kotlin.collections.EmptySet, under the name this app's code calls it by (the object is final).
package collections;

import kotlin.collections.EmptySet;

public final class EmptySetHolder {
    public static final EmptySet INSTANCE = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
