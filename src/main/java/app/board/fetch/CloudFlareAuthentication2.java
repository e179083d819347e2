/*
 * ThreadFormEvent that carries a non-null URL and uses that URL alone for equality. Two events
 * with the same URL are equal and have the same hash, so either can stand for the other in
 * comparisons or as a map key.
 */
package app.board.fetch;

public final class CloudFlareAuthentication2 implements ThreadFormEvent {
    public final String url;

    public CloudFlareAuthentication2(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudFlareAuthentication2)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, ((CloudFlareAuthentication2) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label leaves out the trailing 2 in the class name.
        return app.text.BundleStringFormatter.format("CloudFlareAuthentication(url=", this.url, ")");
    }
}
