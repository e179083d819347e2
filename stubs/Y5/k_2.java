// Stand-in: kotlin.io.FilesKt (R8 renamed its members), under the name this app's code calls it by.
package Y5;

import java.io.File;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class k_2 {
    private k_2() {
    }

    /** copyTo(target), without overwrite and with the default buffer size (8 KiB). */
    public static File w(File source, File target) {
        return FilesKt.copyTo(source, target, false, 8192);
    }

    /** deleteRecursively. */
    public static boolean x(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** readBytes. */
    public static byte[] z(File file) {
        return FilesKt.readBytes(file);
    }

    /** toRelativeString(base). */
    public static String C(File file, File base) {
        return FilesKt.toRelativeString(file, base);
    }

    /** walk(direction). */
    public static FileTreeWalk D(File start, FileWalkDirection direction) {
        return FilesKt.walk(start, direction);
    }
}
