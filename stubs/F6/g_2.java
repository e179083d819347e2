// Stand-in: okhttp3.internal.cache.CacheRequest, under the name this app's code calls it by; a() is
// abort().
package F6;

import okhttp3.internal.cache.CacheRequest;

public interface g_2 extends CacheRequest {
    default void a() {
        abort();
    }
}
