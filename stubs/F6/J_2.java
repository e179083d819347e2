// Stand-in: okhttp3.Response, under the name this app's code calls it by (the real class is final,
// so this holds one).
package F6;

import java.io.Closeable;

import okhttp3.Response;

public final class J_2 implements Closeable {
    public final Response response;

    public J_2(Response response) {
        this.response = response;
    }

    @Override
    public final void close() {
        this.response.close();
    }

    @Override
    public final String toString() {
        return this.response.toString();
    }
}
