// Stand-in: okhttp3.MediaType, under the name this app's code calls it by (the real class is final,
// so this holds one).
package F6;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public final class B_2 {
    public final MediaType mediaType;

    public B_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    // charset(defaultValue)
    public final Charset a(Charset defaultValue) {
        return this.mediaType.charset(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof B_2 && ((B_2) other).mediaType.equals(this.mediaType);
    }

    @Override
    public final int hashCode() {
        return this.mediaType.hashCode();
    }

    @Override
    public final String toString() {
        return this.mediaType.toString();
    }
}
