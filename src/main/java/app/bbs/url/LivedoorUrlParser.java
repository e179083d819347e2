/*
 * Parses links on the old Shitaraba host and always builds its URLs on ShitarabaServer.JBBS. Whole
 * URLs are matched with threadPattern. Paths are handled as segment lists, where an optional
 * "lite" segment shifts every later index by one. The board address is the category, a slash and
 * the numeric board. parseThreadUrl indexes segments without checking them, so it expects a path
 * that isValidThreadPath has accepted.
 */
package app.bbs.url;

import android.text.TextUtils;

import app.binding.flow.AppUtilKt;
import app.response.BoardResponseURL;
import app.thread2.SimpleThreadURL;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parses Shitaraba links on its former host jbbs.livedoor.jp. They name the same boards and threads
 * as jbbs.shitaraba.net, so every URL it makes is on ShitarabaServer.JBBS, with the board address
 * "<category>/<board>" as JbbsUrlParser makes it.
 */
public final class LivedoorUrlParser implements UrlParser {
    public static final String host = "jbbs.livedoor.jp";

    /** Category, board, thread and response are groups 1 to 4. */
    public static final Pattern threadPattern = Pattern.compile("^https?://jbbs\\.livedoor\\.jp/bbs/(?:lite/)?read\\.cgi/([%\\w]+)/(\\d+)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.Shitraba;
    }

    @Override
    public boolean isHostOf(String host) {
        // The constant is the receiver, so a null host returns false instead of throwing.
        return LivedoorUrlParser.host.equals(host);
    }

    /**
     * Only segment 1, the board number, must be digits; the category is not checked. For example,
     * "/game/12345/" gives [game, 12345].
     */
    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // <category>/<board>, optionally followed by one more segment (a page).
        return 2 <= segments.size() && segments.size() < 4 && TextUtils.isDigitsOnly(segments.get(1));
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = threadPattern.matcher(url);
        if (!matcher.find()) {
            throw new IllegalStateException(("incorrect shitaraba response url:" + url).toString());
        }
        // For example, ".../bbs/read.cgi/game/12345/1234567890/5" gives "game/12345", thread
        // 1234567890 and response 5. Only the category group is decoded, because the board group
        // is digits only.
        String boardAddress = AppUtilKt.urlDecode(matcher.group(1)) + "/" + matcher.group(2);
        Address.validateAddress(boardAddress);
        long threadKey = Long.parseLong(matcher.group(3));
        int responseNumber = Integer.parseInt(matcher.group(4));
        return new BoardResponseURL(responseNumber, 2, threadKey, boardAddress);
    }

    @Override
    public BoardURL createBoardUrl(String url, ArrayList<String> segments) {
        // Category and board are joined as they stand: [game, 12345] gives "game/12345".
        String address = segments.get(0) + "/" + segments.get(1);
        Address.validateAddress(address);
        return new ShitarabaBoardURL(ShitarabaServer.JBBS, address);
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
        // The server argument is ignored, so every thread URL lands on JBBS.
        return new SimpleThreadURL(ShitarabaServer.JBBS, address, threadNumber);
    }

    @Override
    public boolean isThreadUrl(String url) {
        return threadPattern.matcher(url).find();
    }

    @Override
    public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String query) {
        // bbs/read.cgi/<category>/<board>/<thread> or bbs/lite/read.cgi/<category>/<board>/<thread>,
        // as isValidThreadPath accepted it.
        int first = Intrinsics.areEqual(segments.get(1), "lite") ? 3 : 2;
        // For example, "bbs/lite/read.cgi/game/12345/1234567890" sets first to 3, so the category
        // is at 3, the board at 4 and the thread key at 5.
        String boardAddress = AppUtilKt.urlDecode(segments.get(first) + "/" + segments.get(first + 1));
        Address.validateAddress(boardAddress);
        return new SimpleThreadURL(ShitarabaServer.JBBS, boardAddress, Long.parseLong(segments.get(first + 2)));
    }

    @Override
    public boolean isValidThreadPath(String url, ArrayList<String> segments) {
        // Five segments is the shortest valid path: bbs, read.cgi, category, board and thread.
        if (segments.size() < 5 || !Intrinsics.areEqual(segments.get(0), "bbs")) {
            return false;
        }
        int first;
        if (Intrinsics.areEqual(segments.get(1), "read.cgi")) {
            first = 2;
        } else if (Intrinsics.areEqual(segments.get(1), "lite") && Intrinsics.areEqual(segments.get(2), "read.cgi")) {
            first = 3;
        } else {
            return false;
        }
        // A response range may follow the thread key.
        if (segments.size() < first + 3 || segments.size() > first + 4) {
            // With first set to 2, only 5 or 6 segments pass; with "lite", only 6 or 7 pass.
            return false;
        }
        String threadKey = segments.get(first + 2);
        // The board must be digits, and the thread key must be 9 or 10 digits.
        return TextUtils.isDigitsOnly(segments.get(first + 1))
                && 9 <= threadKey.length() && threadKey.length() < 11 && TextUtils.isDigitsOnly(threadKey);
    }
}
