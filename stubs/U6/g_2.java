// Stand-in: okio.internal.ZipEntry (final in okio), under the name this app's code calls it by; it
// holds the real entry. a is its canonical path, g the offset of its local header.
package U6;

import okio.internal.ZipEntry;

public final class g_2 {
    public final ZipEntry entry;
    public final T6.y_2 a;
    public final long g;

    public g_2(ZipEntry entry) {
        this.entry = entry;
        this.a = new T6.y_2(entry.getCanonicalPath());
        this.g = entry.getOffset();
    }
}
