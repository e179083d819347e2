// Stand-in: okhttp3.Cookie.Builder, under the name this app's code calls it by (the real class is
// final, so this holds one): a() build, b domain, c expiresAt, d name, e value; f is the secure flag.
package F6;

import okhttp3.Cookie;

public final class o_2 {
    private final Cookie.Builder builder = new Cookie.Builder();
    public boolean f;

    public final Cookie a() {
        if (this.f) {
            this.builder.secure();
        }
        return this.builder.build();
    }

    public final void b(String domain) {
        this.builder.domain(domain);
    }

    public final void c(long expiresAt) {
        this.builder.expiresAt(expiresAt);
    }

    public final void d(String name) {
        this.builder.name(name);
    }

    public final void e(String value) {
        this.builder.value(value);
    }
}
