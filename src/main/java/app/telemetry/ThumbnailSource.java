/*
 * Turns a page uri into a thumbnail uri by rebuilding it on a fixed host picked by variant. The id
 * comes from the page's last path segment or, in the default branch, from its v query value when
 * one is present. variant also decides the headers and the cache key: variant 1 gets a fixed
 * referer, variant 3 a key from ThumbnailPatterns.extractId, and the other variants use ImageUrl's
 * versions.
 */
package app.telemetry;

import android.net.Uri;

import app.util.ThumbnailPatterns;

import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailSource extends ImageUrl {

    /**
     * Values 0, 1 and 2 pick fixed branches in fetch. Any other value, including the 3 that
     * SiteResolver passes, takes the default branch.
     */
    public final int variant;

    public ThumbnailSource(Uri uri, boolean isVideo, int variant) {
        super(uri, isVideo);
        this.variant = variant;
    }

    @Override
    public final Object fetch(okhttp3.OkHttpClient client, kotlin.coroutines.Continuation continuation) {
        Uri uri;
        // Returns the built Uri directly without suspending, and neither client nor continuation
        // is read.
        switch (this.variant) {
            case 0:
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https");
                builder.encodedAuthority("www.instagram.com");
                builder.appendEncodedPath("p");
                builder.appendEncodedPath(this.url.getLastPathSegment());
                builder.appendEncodedPath("media");
                builder.appendQueryParameter("size", "l");
                uri = builder.build();
                Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
                return uri;
            case 1:
                Uri.Builder builder2 = new Uri.Builder();
                builder2.scheme("https");
                builder2.authority("img.open2ch.net");
                builder2.appendEncodedPath("p");
                builder2.appendEncodedPath(this.url.getLastPathSegment());
                uri = builder2.build();
                Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
                return uri;
            case 2:
                Uri.Builder builder3 = new Uri.Builder();
                builder3.scheme("http");
                builder3.encodedAuthority("img.youtube.com");
                builder3.appendEncodedPath("vi");
                builder3.appendEncodedPath(this.url.getLastPathSegment());
                builder3.appendEncodedPath("mqdefault.jpg");
                uri = builder3.build();
                Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
                return uri;
            default:
                Uri.Builder builder4 = new Uri.Builder();
                builder4.scheme("http");
                builder4.encodedAuthority("i.ytimg.com");
                builder4.appendEncodedPath("vi");
                // A query of v=abc gives the path vi/abc/mqdefault.jpg. Without v, the last path
                // segment takes its place.
                String queryParameter = this.url.getQueryParameter("v");
                if (queryParameter == null) {
                    queryParameter = this.url.getLastPathSegment();
                }
                builder4.appendEncodedPath(queryParameter);
                builder4.appendEncodedPath("mqdefault.jpg");
                uri = builder4.build();
                Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
                return uri;
        }
    }

    @Override
    public okhttp3.Headers createHeaders() {
        // Only variant 1 replaces the headers, with a single referer pair; every other variant
        // gets ImageUrl's headers.
        if (this.variant != 1) {
            return super.createHeaders();
        }
        // Headers.of takes names and values in turn, so the list holds "referer" followed by its
        // value. The c1.G_2 calls run on the same strings first.
        ArrayList arrayList = new ArrayList<>(20);
        c1.G_2.d("referer");
        c1.G_2.g("https://open.open2ch.net/oekaki/", "referer");
        arrayList.add("referer");
        arrayList.add(i6.n_2.j0("https://open.open2ch.net/oekaki/").toString());
        return okhttp3.Headers.of((String[]) arrayList.toArray(new String[0]));
    }

    @Override
    public String getCacheKey() {
        int variant = this.variant;
        if (variant != 3) {
            return super.getCacheKey();
        }
        Pattern pattern = ThumbnailPatterns.pattern;
        // For variant 3 the key is built from the uri text. A scheme-specific part of
        // "//host/watch?v=abc" becomes "host/watch?v=abc", which goes to
        // ThumbnailPatterns.extractId. A part shorter than two characters makes substring throw
        // StringIndexOutOfBoundsException.
        String schemeSpecificPart = this.url.getSchemeSpecificPart();
        Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "getSchemeSpecificPart(...)");
        // drop the leading "//" of the scheme-specific part
        String id = schemeSpecificPart.substring(2);
        Intrinsics.checkNotNullExpressionValue(id, "substring(...)");
        return ThumbnailPatterns.extractId(id);
    }
}
