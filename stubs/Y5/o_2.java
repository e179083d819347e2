// Stand-in: the private TerminateException of kotlin.io.FilesKt.copyRecursively (a kotlin.io.FileSystemException),
// under the name this app's code calls it by.
package Y5;

import java.io.File;
import kotlin.io.FileSystemException;

public final class o_2 extends FileSystemException {
    public o_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
