// Stand-in: okio.internal.EocdRecord (not public in okio), under the name this app's code calls it by:
// the end-of-central-directory values. a is the entry count, b the central directory offset, c the
// comment length.
package U6;

public final class d_2 {
    public final long a;
    public final long b;
    public final int c;

    public d_2(int commentByteCount, long entryCount, long centralDirectoryOffset) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
