// Stand-in: okhttp3.Headers, under the name this app's code calls it by (the real class is final, so
// this holds one): the constructor takes names and values in turn.
package F6;

import okhttp3.Headers;

public final class x_2 {
    public final Headers headers;

    public x_2(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }

    @Override
    public final String toString() {
        return this.headers.toString();
    }
}
