// Stand-in: the file-list helper of Firebase Crashlytics' FileStore (e = the files of a listing, or none), under the
// name this app's code calls it by.
package a3;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static List e(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
