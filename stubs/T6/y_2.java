// Stand-in: okio.Path (final in okio), under the name this app's code calls it by; it holds the real
// path. m is Path.DIRECTORY_SEPARATOR.
package T6;

import okio.Path;

public final class y_2 implements Comparable<y_2> {
    public static final String m = Path.DIRECTORY_SEPARATOR;

    public final Path path;

    public y_2(Path path) {
        this.path = path;
    }

    @Override
    public final int compareTo(y_2 other) {
        return this.path.compareTo(other.path);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).path.equals(this.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return this.path.toString();
    }
}
