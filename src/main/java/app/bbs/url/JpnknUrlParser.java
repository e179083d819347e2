/*
 * Parses bbs.jpnkn.com URLs into board, thread and response URL objects. Parsed results are tied
 * to ShitarabaServer.JPNKN. The segment-based methods take a path already split on slashes. A
 * single segment is a board (matchesSegments, then createBoardUrl). A test/read.cgi path is a
 * thread, and isValidThreadPath should pass before parseThreadUrl indexes into it. Full response
 * URLs bypass segments and are matched against urlPattern.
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

public final class JpnknUrlParser implements UrlParser {
    /**
     * Groups are the percent-encoded board, a 9–10 digit thread number and a 1–5 digit response
     * number. A trailing "-N" range is accepted but not captured, so
     * .../read.cgi/board/1234567890/5-10 gives response 5. Both anchors force the whole string to
     * match.
     */
    public static final Pattern urlPattern = Pattern.compile("^https?://bbs\\.jpnkn\\.com/test/read\\.cgi/([%\\w]+?)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.JPNKN;
    }

    @Override
    public boolean isHostOf(String host) {
        return host.equals(ShitarabaServer.JPNKN.host);
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // A board path is exactly one segment with no dot, so ["board"] matches while
        // ["index.html"] and ["a", "b"] do not.
        return segments.size() == 1 && !StringsKt.contains(segments.get(0), ".", false);
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        // A URL that does not match throws IllegalStateException instead of returning null, so
        // callers should check with isThreadUrl first if a miss is expected.
        if (!matcher.find()) {
            throw new IllegalStateException(("incorrect jpnkn response url:" + url).toString());
        } else {
            ShitarabaServer server = ShitarabaServer.JPNKN;
            String groupDecoded = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(groupDecoded, "group(...)");
            // The board is URL-decoded before validation, so the stored address is the decoded
            // form.
            String boardAddress = AppUtilKt.urlDecode(groupDecoded);
            Address.validateAddress(boardAddress);
            String group = matcher.group(2);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            // The regex caps the thread at 10 digits and the response at 5, so neither parse can
            // overflow.
            long threadNumber = Long.parseLong(group);
            String group1 = matcher.group(3);
            Intrinsics.checkNotNullExpressionValue(group1, "group(...)");
            int responseNumber = Integer.parseInt(group1);
            return new ResponseURL(server, boardAddress, threadNumber, responseNumber);
        }
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        ShitarabaServer server = ShitarabaServer.JPNKN;
        // Unlike the thread and response paths, the board segment is taken without URL decoding.
        // The host argument is ignored because only one server is served.
        String groupDecoded = segments.get(0);
        Address.validateAddress(groupDecoded);
        return new BoardURL(server, groupDecoded);
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
        // The server comes from the caller, not from JPNKN, and is passed straight to
        // ThreadUrls.create.
        return ThreadUrls.create(server, address, threadNumber);
    }

    @Override
    public boolean isThreadUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        return matcher.find();
    }

    @Override
    public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String matcher) {
        ShitarabaServer server = ShitarabaServer.JPNKN;
        // This assumes the layout test/read.cgi/board/thread, with the board at index 2 and the
        // thread at index 3. A shorter list or a non-numeric thread throws.
        String groupDecoded = AppUtilKt.urlDecode(segments.get(2));
        Address.validateAddress(groupDecoded);
        String group = segments.get(3);
        long threadNumber = Long.parseLong(group);
        return new ThreadURL(server, groupDecoded, threadNumber);
    }

    @Override
    public boolean isValidThreadPath(String host, ArrayList<String> segments) {
        // The path needs 4 or 5 segments (a fifth holds an optional response number), literal test
        // and read.cgi, and a thread segment of 9 or 10 digits, e.g.
        // test/read.cgi/board/1234567890/12.
        return (4 <= segments.size() && segments.size() < 6
                && Intrinsics.areEqual(segments.get(0), "test")
                && Intrinsics.areEqual(segments.get(1), "read.cgi"))
                && (9 <= segments.get(3).length() && segments.get(3).length() < 11)
                && TextUtils.isDigitsOnly(segments.get(3));
    }


    public static final JpnknCompanion Companion = new JpnknCompanion();
}
