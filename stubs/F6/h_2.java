// Stand-in: okhttp3.Cache, under the name this app's code calls it by (the real class is final, so
// this holds one).
package F6;

import java.io.File;

import okhttp3.Cache;

public final class h_2 {
    public final Cache cache;

    public h_2(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }
}
