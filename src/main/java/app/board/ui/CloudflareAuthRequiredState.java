/*
 * A thread UI state that carries the url for which Cloudflare authorisation is required. Equality,
 * hashing and the CloudflareAuthRequired(url=...) text all depend on url alone.
 */
package app.board.ui;

public final class CloudflareAuthRequiredState implements ThreadUiState {

    public final String url;

    public CloudflareAuthRequiredState(String url) {
        b6.i.e(url, "url");
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CloudflareAuthRequiredState) && b6.i.a(this.url, ((CloudflareAuthRequiredState) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return A.c_2.j("CloudflareAuthRequired(url=", this.url, ")");
    }
}
