/*
 * Chooses one site rule by type. matches tests whether a Uri fits that site, mostly by host plus a
 * path shape, and resolve wraps the Uri in the ImageUrl subclass for the same type. Both switches
 * use types 0 to 7, and every other value goes to the default branch of both. resolve does not
 * call matches, and for any non-null Uri it returns an object whatever the host. The only state is
 * type, so one instance can serve any number of calls.
 */
package app.telemetry;

import android.net.Uri;

import i6.v_2;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SiteResolver implements UrlResolver {
    // selects which site this resolver handles
    public final int type;

    /**
     * type is not range-checked. Values outside 0 to 7, negative ones included, take the default
     * branch: the shorts rule in matches and ThumbnailSource variant 2 in resolve.
     */
    public SiteResolver(int type) {
        this.type = type;
    }

    /**
     * Returns true only for a path of exactly one segment that passes the i6.n_2.H check against
     * "." and whose i6.n_2.e0 result is not "mp4". A path with zero segments, or with two or more,
     * returns false without further checks.
     */
    public static boolean isDirectImage(Uri uri) {
        if (uri.getPathSegments().size() == 1) {
            Object obj = uri.getPathSegments().get(0);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            if (i6.n_2.H((CharSequence) obj, ".", false)) {
                Object obj2 = uri.getPathSegments().get(0);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                if (!i6.n_2.e0((String) obj2, ".", (String) obj2).equals("mp4")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ImageUrl resolve(Uri uri) {
        // Types 2, 3, 6 and 7 and the default branch mark the result as video. Type 0 decides per
        // uri, and types 1, 4 and 5 never mark it.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(uri, "url");
                if (isDirectImage(uri)) {
                    return new ImageUrl(uri, false);
                }
                String lastPathSegment = uri.getLastPathSegment();
                // When the uri has no last segment, String.valueOf turns null into the text
                // "null". That is not "mp4", so the ImgurThumbnailSource is built with isVideo
                // false.
                return new ImgurThumbnailSource(uri, String.valueOf(lastPathSegment != null
                        ? i6.n_2.e0(lastPathSegment, ".", lastPathSegment) : null).equals("mp4"));
            case 1:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new ThumbnailSource(uri, false, 0);
            case 2:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new DirectSource(uri, true);
            case 3:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new NiconicoThumbnailSource(uri, true);
            case 4:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new ThumbnailSource(uri, false, 1);
            case 5:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new ImageUrl(uri, false);
            case 6:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new OgImageThumbnailSource(uri, true);
            case 7:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new ThumbnailSource(uri, true, 3);
            default:
                Intrinsics.checkNotNullParameter(uri, "url");
                return new ThumbnailSource(uri, true, 2);
        }
    }

    @Override
    public final boolean matches(Uri uri) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(uri, "url");
                // A direct single-segment uri on either host matches at once. Otherwise two shapes
                // pass: two segments whose first passes v_2.A against "a", or one segment whose
                // i6.n_2.h0 result with "." has length 7.
                if (!Intrinsics.areEqual(uri.getHost(), "i.imgur.com") && !Intrinsics.areEqual(uri.getHost(), "imgur.com")) {
                    return false;
                }
                if (!isDirectImage(uri)) {
                    if (uri.getPathSegments().size() == 2 && v_2.A((String) uri.getPathSegments().get(0), "a", true)) {
                        return true;
                    }
                    if (uri.getPathSegments().size() == 1) {
                        Object obj = uri.getPathSegments().get(0);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        return i6.n_2.h0((String) obj, ".").length() == 7;
                    }
                    return false;
                }
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(uri, "url");
                if (Intrinsics.areEqual(uri.getHost(), "www.instagram.com")) {
                    Collection pathSegments = uri.getPathSegments();
                    Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
                    // XOR with true negates isEmpty and guards get(0), so a uri with only a host
                    // returns false rather than throwing.
                    return (pathSegments.isEmpty() ^ true) && v_2.A((String) uri.getPathSegments().get(0), "p", true);
                }
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(uri, "url");
                String lastPathSegment = uri.getLastPathSegment();
                // Matches on any host, because only the last segment is tested. A uri without a
                // last segment yields the text "null" and never matches.
                return String.valueOf(lastPathSegment != null ? i6.n_2.e0(lastPathSegment, ".", lastPathSegment)
                        : null).equals("mp4");
            case 3:
                Intrinsics.checkNotNullParameter(uri, "url");
                String host3 = uri.getHost();
                if (host3 != null) {
                    // Host names are compared exactly, with no case folding. The three web hosts
                    // need a first segment that passes v_2.A with "watch", and the short host
                    // tests its last segment with v_2.G and "sm". A known host whose path fails
                    // breaks out to the shared false.
                    switch (host3) {
                        case "www.nicovideo.jp":
                        case "nicovideo.jp":
                        case "sp.nicovideo.jp":
                            Collection pathSegments2 = uri.getPathSegments();
                            Intrinsics.checkNotNullExpressionValue(pathSegments2, "getPathSegments(...)");
                            if (!(pathSegments2.isEmpty()) && v_2.A((String) uri.getPathSegments().get(0), "watch", true)) {
                                return true;
                            }
                            break;
                        case "nico.ms":
                            String lastPathSegment2 = uri.getLastPathSegment();
                            if (lastPathSegment2 != null) {
                                return v_2.G(lastPathSegment2, "sm", false);
                            }
                            break;
                    }
                }
                return false;
            case 4:
                Intrinsics.checkNotNullParameter(uri, "url");
                // Compares getAuthority rather than getHost, so any user info or port is part of
                // the string, and an authority carrying a port does not equal the plain name.
                if (Intrinsics.areEqual(uri.getAuthority(), "open2ch.net")) {
                    List<String> pathSegments3 = uri.getPathSegments();
                    Intrinsics.checkNotNullExpressionValue(pathSegments3, "getPathSegments(...)");
                    if (Intrinsics.areEqual(O5.j_2.S(pathSegments3), "p")) {
                        return true;
                    }
                }
                return false;
            case 5:
                Intrinsics.checkNotNullParameter(uri, "url");
                if (Intrinsics.areEqual(uri.getHost(), "pbs.twimg.com")) {
                    Collection pathSegments4 = uri.getPathSegments();
                    Intrinsics.checkNotNullExpressionValue(pathSegments4, "getPathSegments(...)");
                    return (pathSegments4.isEmpty() ^ true) && v_2.A((String) uri.getPathSegments().get(0), "media", true);
                }
                return false;
            case 6:
                Intrinsics.checkNotNullParameter(uri, "url");
                String host2 = uri.getHost();
                if (host2 != null) {
                    // The hash test only picks which string to compare; equals still decides. Both
                    // hosts then need a non-null path that passes v_2.G with "/video".
                    int hashCode = host2.hashCode();
                    if (hashCode != 1807696995) {
                        if (hashCode == 1873419916 && host2.equals("www.xvideos.com")) {
                            String path = uri.getPath();
                            return path != null && v_2.G(path, "/video", false);
                        }
                    } else if (host2.equals("xvideos.com")) {
                        String path2 = uri.getPath();
                        return path2 != null && v_2.G(path2, "/video", false);
                    }
                }
                return false;
            case 7:
                Intrinsics.checkNotNullParameter(uri, "url");
                String host4 = uri.getHost();
                if (host4 != null) {
                    switch (host4) {
                        case "m.youtube.com":
                        case "gaming.youtube.com":
                        case "youtube.com":
                        case "www.youtube.com":
                            String lastPathSegment3 = uri.getLastPathSegment();
                            List<String> pathSegments6 = uri.getPathSegments();
                            // Any of the four hosts matches when the last segment equals "watch"
                            // ignoring case, or when O5.j_2.S of the segments equals "live"
                            // exactly.
                            if ((lastPathSegment3 != null && lastPathSegment3.equalsIgnoreCase("watch"))
                                    || Intrinsics.areEqual(O5.j_2.S(pathSegments6), "live")) {
                                return true;
                            }
                            break;
                        case "youtu.be":
                            // The short-link host matches whatever its path, even an empty one.
                            return true;
                    }
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(uri, "url");
                String host = uri.getHost();
                // The host passes if v_2.z accepts it against ".youtube.com" or if it equals
                // "youtube.com" exactly. A null host skips v_2.z and fails the equality, so the
                // method returns false.
                if ((host != null && v_2.z(host, ".youtube.com", false)) || Intrinsics.areEqual(uri.getHost(), "youtube.com")) {
                    List<String> pathSegments5 = uri.getPathSegments();
                    Intrinsics.checkNotNullExpressionValue(pathSegments5, "getPathSegments(...)");
                    if (Intrinsics.areEqual(O5.j_2.S(pathSegments5), "shorts")) {
                        return true;
                    }
                }
                return false;
        }
    }
}
