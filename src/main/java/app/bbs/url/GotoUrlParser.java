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
 * Parses the links of the boards that copy 5ch's layout under /test/read.cgi/ on their own domains:
 * 2ch.sc (BBS.SC), bbspink.com (BBS.Pink) and open2ch.net (BBS.Open). The server keeps the request host,
 * and its BBS follows the domain.
 */
public final class GotoUrlParser implements UrlParser {
    /** Board, thread and response are groups 2 to 4 (group 1 is the host). */
    public static final Pattern urlPattern = Pattern.compile("^https?://((?:[\\w-]+\\.)*(?:2ch\\.sc|bbspink\\.com|open2ch\\.net))/test/read\\.cgi/([%\\w]+?)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.SC || bbs == BBS.Pink || bbs == BBS.Open;
    }

    @Override
    public boolean isHostOf(String host) {
        return bbsOf(host) != null;
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // A board is one dot-free segment, for example "/news".
        return segments.size() == 1 && !StringsKt.contains(segments.get(0), ".", false);
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        if (!matcher.find()) {
            throw new IllegalStateException(("incorrect 5ch-style response url:" + url).toString());
        }
        ShitarabaServer server = new ShitarabaServer(matcher.group(1), bbsOf(matcher.group(1)));
        String boardAddress = AppUtilKt.urlDecode(matcher.group(2));
        Address.validateAddress(boardAddress);
        long threadKey = Long.parseLong(matcher.group(3));
        int responseNumber = Integer.parseInt(matcher.group(4));
        return new ResponseURL(server, boardAddress, threadKey, responseNumber);
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        String boardAddress = segments.get(0);
        Address.validateAddress(boardAddress);
        return new BoardURL(new ShitarabaServer(host, bbsOf(host)), boardAddress);
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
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
        Address.validateAddress(boardAddress);
        return new ThreadURL(new ShitarabaServer(host, bbsOf(host)), boardAddress, Long.parseLong(segments.get(3)));
    }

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

    /** The BBS of a host on one of the three domains (the domain itself or a subdomain), or null. */
    private static BBS bbsOf(String host) {
        if (host.equals("2ch.sc") || StringsKt.endsWith(host, ".2ch.sc", false)) {
            return BBS.SC;
        } else if (host.equals("bbspink.com") || StringsKt.endsWith(host, ".bbspink.com", false)) {
            return BBS.Pink;
        } else if (host.equals("open2ch.net") || StringsKt.endsWith(host, ".open2ch.net", false)) {
            return BBS.Open;
        }
        return null;
    }
}
