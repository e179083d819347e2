// Stand-in: okio.Source, under the name this app's code calls it by: b() is timeout(), r(byteCount,
// sink) is read(sink, byteCount).
package T6;

import java.io.Closeable;
import java.io.IOException;

public interface H_2 extends Closeable {
    J_2 b();

    long r(long byteCount, g_2 sink) throws IOException;
}
