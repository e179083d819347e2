/*
 * Pulls category headings and links out of board-menu HTML. categoryRegex matches bold headings
 * and linkRegex matches anchors. The constructor parses the menu URL once into baseUrl, and
 * parseLink uses it to resolve relative hrefs before returning the href and link text as a pair.
 */
package app.net;

import okhttp3.HttpUrl;
import O5.B_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BbsMenuParser {
    public static final BbsMenuParserCompanion Companion = new BbsMenuParserCompanion();

    @NotNull
    public static final i6.l_2 categoryRegex = new i6.l_2("<B>(.*?)</B><BR>", 0);

    /**
     * Group 1 is the href, quoted or not, and must contain "//" after an optional scheme and an
     * optional slash. Group 2 is the anchor text up to the next "<", so `<a
     * href="//host/b/">B</a>` yields "//host/b/" and "B".
     */
    @NotNull
    public static final i6.l_2 linkRegex = new i6.l_2("<a href=\"?((?:https?:)?/?/[^\"\\s>]+)\"?.*?>([^<]+)</a>", 0);

    @Nullable
    public final HttpUrl baseUrl;

    /**
     * A menu URL that fails to parse leaves baseUrl null, and parseLink then returns every matched
     * href unresolved.
     */
    public BbsMenuParser(@NotNull String bbsMenuUrl) {
        HttpUrl httpUrl;
        b6.i.e(bbsMenuUrl, "bbsMenuUrl");
        try {
            F6.y_2 httpUrlBuilder = new F6.y_2();
            httpUrlBuilder.d(null, bbsMenuUrl);
            httpUrl = httpUrlBuilder.a();
        } catch (IllegalArgumentException unused) {
            httpUrl = null;
        }
        this.baseUrl = httpUrl;
    }

    public final kotlin.Pair<String, String> parseLink(String str) {
        i6.j_2 match = i6.l_2.b(linkRegex, str);
        kotlin.Pair link = null;
        if (match != null) {
            // The group values of a match are created lazily.
            if (match.d == null) {
                match.d = new B_2(1, match);
            }
            B_2 groups = match.d;
            b6.i.b(groups);
            String href = (String) groups.get(1);
            if (match.d == null) {
                match.d = new B_2(1, match);
            }
            B_2 groups2 = match.d;
            b6.i.b(groups2);
            String title = (String) groups2.get(2);
            HttpUrl httpUrl = this.baseUrl;
            // Reached only with a non-null baseUrl, so hrefs such as "//host/b/" or "/b/" go
            // through resolution here.
            if (httpUrl != null && !i6.v_2.G(href, "http://", false) && !i6.v_2.G(href, "https://", false)) {
                // Relative link: resolve it against the menu URL.
                F6.y_2 httpUrlBuilder;
                try {
                    httpUrlBuilder = new F6.y_2();
                    httpUrlBuilder.d(httpUrl, href);
                } catch (IllegalArgumentException unused) {
                    httpUrlBuilder = null;
                }
                HttpUrl resolved;
                if (httpUrlBuilder != null) {
                    resolved = httpUrlBuilder.a();
                } else {
                    resolved = null;
                }
                // A failed resolution falls through to return null, not the raw href.
                if (resolved != null) {
                    return new kotlin.Pair(resolved.toString(), title);
                }
            } else {
                link = new kotlin.Pair(href, title);
            }
        }
        return link;
    }
}
