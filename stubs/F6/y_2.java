// Stand-in: okhttp3.HttpUrl.Builder, under the name this app's code calls it by (the real class is
// final, so this holds one): d(base, input) parses input against base, a() builds.
package F6;

import okhttp3.HttpUrl;

public final class y_2 {
    private HttpUrl.Builder builder = new HttpUrl.Builder();

    // Throws IllegalArgumentException when input is not a valid URL, as HttpUrl.Builder.parse does.
    public final void d(HttpUrl base, String input) {
        this.builder = this.builder.parse$okhttp(base, input);
    }

    public final HttpUrl a() {
        return this.builder.build();
    }
}
