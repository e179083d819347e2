/*
 * Handles URLs for the EDDI server: host recognition, board URLs from one path segment, thread
 * path checks and parsing, and response URLs matched by a fixed regular expression. The board name
 * is passed through Address.validateAddress in every builder, and each URL produced names the EDDI
 * server regardless of the host argument.
 */
package app.bbs.url;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.flow.AppUtilKt;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import thread.ThreadUrls;

public final class EddibbUrlHandler implements UrlParser {
    /**
     * Anchored at both ends, it takes http or https links under /test/read.cgi/ on the EDDI host
     * and captures the board (word characters or %), a 9- or 10-digit thread number and a 1- to
     * 5-digit response number, with an optional dash range after it.
     */
    public static final Pattern pattern;
    public static final ButtonClickListener Companion = new ButtonClickListener();

    @Override
    public final boolean isHostOf(String host) {
        // Exact, case-sensitive comparison with the EDDI host string.
        return host.equals(ShitarabaServer.EDDI.host);
    }

    @Override
    public final boolean supportsBbs(BBS bbs) {
        return bbs == BBS.Eddi;
    }

    @Override
    public final BoardURL createBoardUrl(String host, ArrayList segments) {
        ShitarabaServer server = ShitarabaServer.EDDI;
        String boardName = (String)segments.get(0);
        Address.validateAddress(boardName);
        return new BoardURL(server, boardName);
    }

    @Override
    public final ThreadURL createThreadUrl(ShitarabaServer server, String boardAddress, long threadAddress) {
        return ThreadUrls.create(server, boardAddress, threadAddress);
    }

    @Override
    public final boolean matchesSegments(ArrayList segments) {
        // True only for exactly one segment for which the i6.n_2.H test against "." is false.
        return segments.size() == 1 && !i6.n_2.H((CharSequence)segments.get(0), ".", false);
    }

    @Override
    public final ResponseURL parseResponseUrl(String url) {
        Matcher matcher = pattern.matcher(url);
        // For a link ending "/news/1234567890/15" the groups give board "news", thread 1234567890
        // and response 15; a non-matching link throws IllegalStateException.
        if (!matcher.find()) {
            String message = ("incorrect kenmo response url:" + url);
            throw new IllegalStateException(message.toString());
        } else {
            ShitarabaServer server = ShitarabaServer.EDDI;
            // The board group may hold %-escapes, so it is decoded before validation.
            String boardAddress = AppUtilKt.urlDecode(matcher.group(1));
            Address.validateAddress(boardAddress);
            long threadAddress = Long.parseLong(matcher.group(2));
            int responseNumber = Integer.parseInt(matcher.group(3));

            return new ResponseURL(server, boardAddress, threadAddress, responseNumber);
        }
    }

    @Override
    public final boolean isThreadUrl(String url) {
        return pattern.matcher(url).find();
    }

    @Override
    public final ThreadURL parseThreadUrl(String url, ArrayList segments, String fragment) {
        ShitarabaServer server = ShitarabaServer.EDDI;
        String boardAddress = AppUtilKt.urlDecode((String)segments.get(2));
        Address.validateAddress(boardAddress);

        long threadAddress = Long.parseLong((String)segments.get(3));

        return new ThreadURL(server, boardAddress, threadAddress);
    }

    @Override
    public final boolean isValidThreadPath(String fragment, ArrayList segments) {
        int segmentsSize = segments.size();
        if (segmentsSize < 4 || segmentsSize >= 6) return false;
        if (!Objects.equals(segments.get(0), "test") || !Objects.equals(segments.get(1), "")) return false;

        int threadNumberLength = ((String)segments.get(3)).length();
        if (9 <= threadNumberLength && threadNumberLength < 11
                && TextUtils.isDigitsOnly((CharSequence)((String)segments.get(3))) ) return true;
        return false;
    }

    static {
        Pattern compile = Pattern.compile("^https?://bbs\\.eddibb\\.cc/test/read\\.cgi/([%\\w]+?)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");
        pattern = compile;
    }
}
