/*
 * Parses machi.to URLs into board, thread and response objects. Unlike the read.cgi parsers,
 * threads live under bbs/read.cgi. Boards are built as TypedBoardUrl kind 1, and threads as
 * ThreadURLVariant with flag 0. This matches what TypedBoardUrl kind 1 returns from toThreadURL,
 * so a thread reached from a board or from a link gets the same type. Response URLs come back as
 * BoardResponseURL, which carries no server.
 */
package app.bbs.url;

import android.text.TextUtils;

import app.response.BoardResponseURL;
import app.thread2.ThreadURLVariant;
import app.binding.flow.AppUtilKt;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MachiUrlParser implements UrlParser {
    /**
     * Captures board, a 9–10 digit thread and a 1–5 digit response. Any "-N" range suffix is
     * consumed but ignored. The board group is greedy, which makes no difference since the next
     * character must be a slash.
     */
    public static final Pattern urlPattern = Pattern.compile("https??://machi.to/bbs/read.cgi/([%\\w]+)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.Machi;
    }


    @Override
    public boolean isHostOf(String host) {
        // Accepts the main machi host and any subdomain ending in ".machi.to".
        return host.equals(ShitarabaServer.MACHI.host)
                || StringsKt.endsWith(host, ".machi.to", false);
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // One segment with no dot is treated as a board name.
        return segments.size() == 1 && !StringsKt.contains(segments.get(0), ".", false);
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        if (!matcher.find()) {
            // A URL the pattern does not find throws IllegalStateException.
            throw new IllegalStateException(("incorrect machi response url:" + url).toString());
        } else {
            String groupDecoded = matcher.group(1);
            Intrinsics.checkNotNullExpressionValue(groupDecoded, "group(...)");
            // The board is URL-decoded before validation.
            String boardAddress = AppUtilKt.urlDecode(groupDecoded);
            Address.validateAddress(boardAddress);
            String group = matcher.group(2);
            Intrinsics.checkNotNullExpressionValue(group, "group(...)");
            long threadNumber = Long.parseLong(group);
            String group1 = matcher.group(3);
            Intrinsics.checkNotNullExpressionValue(group1, "group(...)");
            int responseNumber = Integer.parseInt(group1);
            // BoardResponseURL takes the response number first and a literal 0 second, and no
            // server is passed.
            return new BoardResponseURL(responseNumber, 0, threadNumber, boardAddress);
        }
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        ShitarabaServer server = ShitarabaServer.MACHI;
        // The board segment is used without decoding. Kind 1 selects the machi write.cgi and
        // log.html endpoints in TypedBoardUrl.
        String groupDecoded = segments.get(0);
        Address.validateAddress(groupDecoded);
        return new TypedBoardUrl(server, groupDecoded, 1);
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
        Intrinsics.checkNotNullParameter(address, "address");
        // The server argument is ignored and MACHI is always used.
        return new ThreadURLVariant(
                ShitarabaServer.MACHI,
                address,
                threadNumber,
                0
        );
    }

    @Override
    public boolean isThreadUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        return matcher.find();
    }

    @Override
    public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String matcher) {
        ShitarabaServer server = ShitarabaServer.MACHI;
        // In bbs/read.cgi/board/thread, the board is at index 2 and the thread at index 3.
        // isValidThreadPath should pass first.
        String groupDecoded = AppUtilKt.urlDecode(segments.get(2));
        Address.validateAddress(groupDecoded);
        String group = segments.get(3);
        long threadNumber = Long.parseLong(group);
        return new ThreadURLVariant(server, groupDecoded, threadNumber, 0);
    }

    @Override
    public boolean isValidThreadPath(String host, ArrayList<String> segments) {
        // The same shape as the other parsers, but the first segment must be bbs rather than test.
        return (4 <= segments.size() && segments.size() < 6
                && Intrinsics.areEqual(segments.get(0), "bbs")
                && Intrinsics.areEqual(segments.get(1), "read.cgi"))
                && (9 <= segments.get(3).length() && segments.get(3).length() < 11)
                && TextUtils.isDigitsOnly(segments.get(3));
    }

    public static final MachiUrlParserCompanion Companion = new MachiUrlParserCompanion();
}
