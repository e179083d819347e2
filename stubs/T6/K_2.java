// Stand-in: okio.ZipFileSystem, under the name this app's code calls it by: the read-only file system
// over the entries of a zip file, built on the real one.
package T6;

import java.util.Map;

import okio.Path;
import okio.ZipFileSystem;
import okio.internal.ZipEntry;

public final class K_2 extends n_2 {
    public K_2(y_2 zipPath, n_2 fileSystem, Map<Path, ZipEntry> entries) {
        super(new ZipFileSystem(zipPath.path, fileSystem.fileSystem, entries, null));
    }
}
