/*
 * Parses URLs of the kenmo BBS, which is reachable on two hosts, into board, thread and response
 * objects. Unlike the single-host parsers, the server is not fixed. findServer maps a host string
 * to ShitarabaServer.KENMO or KENMO_00C, and every parse method except createThreadUrl routes
 * through it. Board paths are single segments. Thread paths follow test/read.cgi/board/thread and
 * are checked by isValidThreadPath before parseThreadUrl indexes them.
 */
package app.bbs.url;

import android.text.TextUtils;

import app.binding.flow.AppUtilKt;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import threads.ThreadUrls;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KenmoUrlParser implements UrlParser {
    /**
     * Group 1 is the host, either kenmo.org or 00c.org. Groups 2–4 are the encoded board, a 9–10
     * digit thread and a 1–5 digit response. An optional "-N" tail is matched but not captured.
     */
    public static final Pattern urlPattern = Pattern.compile("^https?://(kenmo\\.org|00c\\.org)/test/read\\.cgi/([%\\w]+?)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.Kenmo;
    }

    @Override
    public boolean isHostOf(String host) {
        // Both hosts belong to this parser; any other host, including subdomains, is rejected.
        return host.equals(ShitarabaServer.KENMO.host)
                || host.equals(ShitarabaServer.KENMO_00C.host);
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // A board path is a single segment without a dot, e.g. ["board"].
        return segments.size() == 1 && !StringsKt.contains(segments.get(0), ".", false);
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        if (!matcher.find()) {
            // A mismatch throws IllegalStateException instead of returning a partial URL.
            throw new IllegalStateException(("incorrect kenmo response url:" + url).toString());
        } else {
            String host = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(host, "group(...)");
            // The captured host is resolved through findServer, so a 00c.org URL yields KENMO_00C
            // as long as it differs from KENMO's host.
            ShitarabaServer server = findServer(host);
            String groupDecoded = matcher.group(2);
            Intrinsics.checkNotNullExpressionValue(groupDecoded, "group(...)");
            // The board is decoded before validation, so the stored address is the decoded text.
            String boardAddress = AppUtilKt.urlDecode(groupDecoded);
            Address.validateAddress(boardAddress);
            String group = matcher.group(3);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            long threadNumber = Long.parseLong(group);
            String group1 = matcher.group(4);
            Intrinsics.checkNotNullExpressionValue(group1, "group(...)");
            // Regex digit limits keep both numeric parses from overflowing.
            int responseNumber = Integer.parseInt(group1);
            return new ResponseURL(server, boardAddress, threadNumber, responseNumber);
        }
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        // The host picks the server; the board segment is not URL-decoded.
        ShitarabaServer server = findServer(host);
        String groupDecoded = segments.get(0);
        Address.validateAddress(groupDecoded);
        return new BoardURL(server, groupDecoded);
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server,String address, long threadNumber) {
        // The caller's server is passed through unchanged, so no findServer lookup happens here.
        return ThreadUrls.create(server , address , threadNumber);
    }

    @Override
    public boolean isThreadUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        return matcher.find();
    }

    @Override
    public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String matcher) {
        // The server is derived by findServer from the url argument under the same kenmo-or-00c
        // rule.
        ShitarabaServer server = findServer(url);
        // In test/read.cgi/board/thread, index 2 is the board and index 3 the thread number.
        String groupDecoded = AppUtilKt.urlDecode(segments.get(2));
        Address.validateAddress(groupDecoded);
        String group = segments.get(3);
        long threadNumber = Long.parseLong(group);
        return new ThreadURL(server, groupDecoded, threadNumber);
    }

    @Override
    public boolean isValidThreadPath(String host, ArrayList<String> segments) {
        // The path needs 4 or 5 segments beginning test, read.cgi, with a thread segment of 9 or
        // 10 digits.
        return (4 <= segments.size() && segments.size() < 6
                && Intrinsics.areEqual(segments.get(0), "test")
                && Intrinsics.areEqual(segments.get(1), "read.cgi"))
                && (9 <= segments.get(3).length() && segments.get(3).length() < 11)
                && TextUtils.isDigitsOnly(segments.get(3));
    }


    // Any host other than the kenmo server is treated as the 00c server.
    public static ShitarabaServer findServer(String host) {
        ShitarabaServer kenmo = ShitarabaServer.KENMO;
        if (host.equals(kenmo.host)) {
            return kenmo;
        } else {
            return ShitarabaServer.KENMO_00C;
        }
    }

    public static final KenmoUrlParserCompanion Companion = new KenmoUrlParserCompanion();
}
