/*
 * Base parser for a BBS on one fixed host. The constructor builds a whole-URL pattern from the
 * server's host, which isThreadUrl and parseResponseUrl match against. isHostOf, matchesSegments,
 * isValidThreadPath and parseThreadUrl work on the host and on the path split into segments.
 * Subclasses supply the server, the BBS and the error name, and may override createBoardUrl.
 * parseThreadUrl indexes segments 2 and 3 without checking them, so it expects a path that
 * isValidThreadPath has already accepted.
 */
package app.bbs.url;

import android.text.TextUtils;

import app.binding.flow.AppUtilKt;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import thread.ThreadUrls;

/**
 * Parses the links of a BBS that uses the 5ch layout under /test/read.cgi/ on one fixed host.
 */
public abstract class FixedHostUrlParser implements UrlParser {
    public final ShitarabaServer server;
    public final BBS bbs;
    /** Names the BBS in the error of a response URL that does not parse. */
    public final String name;
    /** Board, thread and response are groups 1 to 3. */
    public final Pattern urlPattern;

    protected FixedHostUrlParser(ShitarabaServer server, BBS bbs, String name) {
        this.server = server;
        this.bbs = bbs;
        this.name = name;
        // Pattern.quote makes the dots of the host match literally. The lazy board group, the 9–10
        // digit thread and the 1–5 digit response are followed by an optional "-N" range, and the
        // pattern is anchored at both ends. For example, ".../test/read.cgi/news/1234567890/12-20"
        // gives board news, thread 1234567890 and response 12.
        this.urlPattern = Pattern.compile("^https?://" + Pattern.quote(server.host) + "/test/read\\.cgi/([%\\w]+?)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");
    }

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == this.bbs;
    }

    @Override
    public boolean isHostOf(String host) {
        // The comparison is exact and case-sensitive, so a subdomain of the host or a host with
        // capitals is not accepted.
        return host.equals(server.host);
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // A board is one dot-free segment, for example "/news".
        return segments.size() == 1 && !StringsKt.contains(segments.get(0), ".", false);
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        // Because the pattern has ^ and $, find() here succeeds only when the whole URL matches.
        if (!matcher.find()) {
            throw new IllegalStateException(("incorrect " + name + " response url:" + url).toString());
        }
        String boardAddress = AppUtilKt.urlDecode(matcher.group(1));
        Address.validateAddress(boardAddress);
        // At most 10 digits always fit a long, and at most 5 always fit an int, so neither parse
        // can overflow once the pattern has matched.
        long threadKey = Long.parseLong(matcher.group(2));
        int responseNumber = Integer.parseInt(matcher.group(3));
        return new ResponseURL(server, boardAddress, threadKey, responseNumber);
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        String boardAddress = segments.get(0);
        Address.validateAddress(boardAddress);
        return new BoardURL(server, boardAddress);
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
        // The server comes from the argument, not from this parser's field.
        return ThreadUrls.create(server, address, threadNumber);
    }

    @Override
    public boolean isThreadUrl(String url) {
        return urlPattern.matcher(url).find();
    }

    @Override
    public ThreadURL parseThreadUrl(String host, ArrayList<String> segments, String fragment) {
        // Layout test/read.cgi/<board>/<thread>, as isValidThreadPath accepted it.
        String boardAddress = AppUtilKt.urlDecode(segments.get(2));
        // Group-style decoding is applied to segment 2 before validation, as parseResponseUrl does
        // with group 1.
        Address.validateAddress(boardAddress);
        return new ThreadURL(server, boardAddress, Long.parseLong(segments.get(3)));
    }

    /**
     * Segment 2, the board, is not checked here; parseThreadUrl decodes and validates it later.
     */
    @Override
    public boolean isValidThreadPath(String fragment, ArrayList<String> segments) {
        // test/read.cgi/<board>/<thread>, optionally followed by a response range; the thread key
        // has 9 or 10 digits.
        return 4 <= segments.size() && segments.size() < 6
                && Intrinsics.areEqual(segments.get(0), "test")
                && Intrinsics.areEqual(segments.get(1), "read.cgi")
                && 9 <= segments.get(3).length() && segments.get(3).length() < 11
                && TextUtils.isDigitsOnly(segments.get(3));
    }
}
