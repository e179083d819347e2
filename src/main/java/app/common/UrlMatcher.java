/*
 * Finds web URLs in a piece of text with one case-insensitive pattern and turns the current match
 * into a Uri with a rebuilt scheme.
 */
package app.common;

import android.net.Uri;

import i6.n_2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlMatcher {

    public static final UrlMatcherCompanion Companion = new UrlMatcherCompanion();
    public static final Pattern urlPattern = Pattern.compile("h??t??t??p??s??:??//[a-z-A-Z0-9]+\\.[a-zA-Z0-9_.\\-/!:#?=&;%~+,@]+", 2);
    public final Matcher matcher;

    public UrlMatcher(CharSequence text) {
        this.matcher = urlPattern.matcher(text);
    }

    // Rebuilds the matched text with a normalized "http:" or "https:" scheme
    public final Uri toUri() {
        // group() throws IllegalStateException unless a call to find() on matcher has succeeded
        // first.
        String u = this.matcher.group();
        String protocol = n_2.H(u, "s://", false) ? "https:" : "http:";
        String string = u.substring(n_2.Q(u, "//", 0, false, 6));
        Uri parse = Uri.parse(protocol.concat(string));
        return parse;
    }
}
