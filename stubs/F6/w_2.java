// Stand-in: okhttp3.Headers.Builder, under the name this app's code calls it by (the real class is
// final, so this holds one): h(name) is removeAll.
package F6;

import okhttp3.Headers;

public final class w_2 {
    public final Headers.Builder builder;

    public w_2(Headers.Builder builder) {
        this.builder = builder;
    }

    public final void h(String name) {
        this.builder.removeAll(name);
    }
}
