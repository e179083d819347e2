// Stand-in: okio.Path.Companion under the name this app's code calls it by: static i(file) is
// Path.get(file). (RxJava's Functions.ON_ERROR_MISSING / EMPTY_ACTION, merged under this name too, are
// taken from the real Functions by T3.c_2.)
package I1;

import java.io.File;

public final class j_2 {
    private j_2() {
    }

    public static T6.y_2 i(File file) {
        return new T6.y_2(okio.Path.get(file));
    }
}
