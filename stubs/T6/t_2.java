// Stand-in: okio.FileHandle, under the name this app's code calls it by; it holds the real handle.
// c(offset) is source(offset).
package T6;

import java.io.Closeable;
import java.io.IOException;

import okio.FileHandle;
import okio.Source;

public final class t_2 implements Closeable {
    public final FileHandle handle;

    public t_2(FileHandle handle) {
        this.handle = handle;
    }

    public final Source c(long fileOffset) throws IOException {
        return this.handle.source(fileOffset);
    }

    public final long size() throws IOException {
        return this.handle.size();
    }

    @Override
    public final void close() throws IOException {
        this.handle.close();
    }
}
