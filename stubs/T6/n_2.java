// Stand-in: okio.FileSystem, under the name this app's code calls it by; it holds the real file
// system. f(path) is openReadOnly(path).
package T6;

import java.io.IOException;

import okio.FileSystem;

public class n_2 {
    public final FileSystem fileSystem;

    public n_2(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public final t_2 f(y_2 file) throws IOException {
        return new t_2(this.fileSystem.openReadOnly(file.path));
    }
}
