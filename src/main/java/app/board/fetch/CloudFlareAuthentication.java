/*
 * BoardListEffect holding a url string. Equality compares the url through Intrinsics.areEqual, and
 * hashCode uses the url's own hashCode, so equal urls give equal hashes.
 */
package app.board.fetch;

import b6.Intrinsics;

public final class CloudFlareAuthentication implements BoardListEffect {

    public final String url;

    public CloudFlareAuthentication(String str) {
        Intrinsics.e(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CloudFlareAuthentication) && Intrinsics.areEqual(this.url, ((CloudFlareAuthentication) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return A.c_2.j("CloudFlareAuthentication(url=", this.url, ")");
    }
}
