/*
 * A LoginResult that pairs an HttpUrl with an okhttp Cookie. equals compares both fields, hashCode
 * uses the URL's string form together with the cookie, and toString labels the URL as httpUrl.
 */
package app.net;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Success extends LoginResult {
    @NotNull
    public final HttpUrl url;
    @NotNull
    public final okhttp3.Cookie cookie;

    /**
     * Only httpUrl is null-checked here; the cookie is stored as passed.
     */
    public Success(@NotNull HttpUrl httpUrl, @NotNull okhttp3.Cookie cookie) {
        b6.i.e(httpUrl, "httpUrl");
        this.url = httpUrl;
        this.cookie = cookie;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        return b6.i.a(this.url, success.url) && b6.i.a(this.cookie, success.cookie);
    }

    public final int hashCode() {
        // Combines the url string and the cookie as 31 * h1 + h2.
        return (this.url.toString().hashCode() * 31) + this.cookie.hashCode();
    }

    @NotNull
    public final String toString() {
        return "Success(httpUrl=" + this.url + ", cookie=" + this.cookie + ")";
    }
}
