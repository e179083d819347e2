// Stand-in: kotlin.io.FileWalkDirection, under the name this app's code calls it by (the enum is final).
package Y5;

import kotlin.io.FileWalkDirection;

public final class j_2 {
    public static final FileWalkDirection TOP_DOWN = FileWalkDirection.TOP_DOWN;

    private j_2() {
    }
}
