/*
 * Parses URLs of the kamemushi.ddns.net server into board, thread and response objects. Parsed
 * results are bound to ShitarabaServer.KAMEMUSHI. Pre-split path segments drive board detection
 * (matchesSegments, createBoardUrl) and thread detection (isValidThreadPath, then parseThreadUrl).
 * Complete response URLs are matched against urlPattern. The checks and index positions are the
 * same as for the other read.cgi parsers.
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

public final class KamemushiUrlParser implements UrlParser {
    /**
     * Captures the encoded board, a thread of 9–10 digits and a response of 1–5 digits. An
     * optional "-N" suffix is allowed but dropped, e.g. .../board/1234567890/3-8 yields response
     * 3.
     */
    public static final Pattern urlPattern = Pattern.compile("^https?://kamemushi\\.ddns\\.net/test/read\\.cgi/([%\\w]+?)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.Kamemushi;
    }

    @Override
    public boolean isHostOf(String host) {
        return host.equals(ShitarabaServer.KAMEMUSHI.host);
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // Exactly one segment with no dot counts as a board. An empty list or a file name such as
        // "index.html" is rejected.
        return segments.size() == 1 && !StringsKt.contains(segments.get(0), ".", false);
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        // A non-matching URL raises IllegalStateException rather than producing a partial result.
        if (!matcher.find()) {
            throw new IllegalStateException(("incorrect jpnkn response url:" + url).toString());
        } else {
            ShitarabaServer server = ShitarabaServer.KAMEMUSHI;
            String groupDecoded = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(groupDecoded, "group(...)");
            // The board is URL-decoded first, so validation and the stored address both see the
            // decoded text.
            String boardAddress = AppUtilKt.urlDecode(groupDecoded);
            Address.validateAddress(boardAddress);
            String group = matcher.group(2);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            // The digit limits in the regex keep the long and int parses within range.
            long threadNumber = Long.parseLong(group);
            String group1 = matcher.group(3);
            Intrinsics.checkNotNullExpressionValue(group1, "group(...)");
            int responseNumber = Integer.parseInt(group1);
            return new ResponseURL(server, boardAddress, threadNumber, responseNumber);
        }
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        ShitarabaServer server = ShitarabaServer.KAMEMUSHI;
        // The board segment is used as-is without URL decoding, and the host is ignored since the
        // server is fixed.
        String groupDecoded = segments.get(0);
        Address.validateAddress(groupDecoded);
        return new BoardURL(server, groupDecoded);
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
        // Delegates to ThreadUrls.create using whatever server the caller passes.
        return ThreadUrls.create(server ,address ,threadNumber);
    }

    @Override
    public boolean isThreadUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        return matcher.find();
    }

    @Override
    public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String matcher) {
        ShitarabaServer server = ShitarabaServer.KAMEMUSHI;
        // Index 2 is the board and index 3 the thread in test/read.cgi/board/thread. Call
        // isValidThreadPath first, because a short list or a non-digit thread throws here.
        String groupDecoded = AppUtilKt.urlDecode(segments.get(2));
        Address.validateAddress(groupDecoded);
        String group = segments.get(3);
        long threadNumber = Long.parseLong(group);
        return new ThreadURL(server, groupDecoded, threadNumber);
    }

    @Override
    public boolean isValidThreadPath(String host, ArrayList<String> segments) {
        // The path must have 4 or 5 segments starting with test and read.cgi, and a digits-only
        // thread segment 9 or 10 characters long. For example, test/read.cgi/board/123456789
        // passes but test/read.cgi/board/12345 does not.
        return (4 <= segments.size() && segments.size() < 6
                && Intrinsics.areEqual(segments.get(0), "test")
                && Intrinsics.areEqual(segments.get(1), "read.cgi"))
                && (9 <= segments.get(3).length() && segments.get(3).length() < 11)
                && TextUtils.isDigitsOnly(segments.get(3));
    }


    public static final KamemushiUrlParserCompanion Companion = new KamemushiUrlParserCompanion();
}
