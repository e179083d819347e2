/*
 * Handles URLs for the HARUHIX server. Besides the path form shared by the other handlers, a
 * thread can be given in the URL fragment, whose parts carry the board name and thread number.
 * isValidThreadPath and parseThreadUrl choose the same branch on whether the fragment is null, so
 * they must be called with the same arguments. Each built URL uses the HARUHIX server and passes
 * the decoded board name to Address.validateAddress.
 */
package app.bbs.url;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.flow.AppUtilKt;
import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseURL;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import thread.ThreadUrls;

public final class HaruhixUrlHandler implements UrlParser {
    public static final Pattern pattern;
    public static final ColorStyle Companion = new ColorStyle();

    @Override
    public final boolean isHostOf(String host) {
        // Exact, case-sensitive match against the HARUHIX host string.
        return host.equals(ShitarabaServer.HARUHIX.host);
    }

    @Override
    public final boolean supportsBbs(BBS bbs) {
        return bbs == BBS.Haruhix;
    }

    @Override
    public final BoardURL createBoardUrl(String host, ArrayList segments) {
        ShitarabaServer server = ShitarabaServer.HARUHIX;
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
        // True only for one segment whose i6.n_2.H test against "." is false.
        return segments.size() == 1 && !i6.n_2.H((CharSequence)segments.get(0), ".", false);
    }

    @Override
    public final ResponseURL parseResponseUrl(String url) {
        Matcher matcher = pattern.matcher(url);
        // No match throws IllegalStateException; a match yields board, thread number and response
        // number from groups 1 to 3.
        if (!matcher.find()) {
            String message = ("incorrect response url:" + url);
            throw new IllegalStateException(message.toString());
        } else {
            ShitarabaServer server = ShitarabaServer.HARUHIX;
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
        kotlin.Pair pair;
        // A non-null fragment takes priority: its parts 0 and 1 give board and thread number,
        // otherwise path segments 2 and 3 do; isValidThreadPath must have accepted the same
        // fragment or segments.
        if (fragment != null) {
            List parts = i6.n_2.a0(fragment, new char[0]);
            String boardName = (String)parts.get(0);
            Long threadNumber = Long.parseLong((String)parts.get(1));
            pair = new kotlin.Pair(boardName, threadNumber);
        } else {
            Object boardName = segments.get(2);
            Long threadNumber = Long.parseLong((String)segments.get(3));
            pair = new kotlin.Pair(boardName, threadNumber);
        }

        kotlin.Pair info = pair;
        String boardName = (String)info.getFirst();
        // The thread number is stored boxed in the pair and unboxed here so both branches share
        // the code below.
        long threadNumber = ((Number)info.getSecond()).longValue();

        ShitarabaServer server = ShitarabaServer.HARUHIX;
        // Decoding happens after the branch, so a board name from the fragment is decoded and
        // validated just like one from the path.
        String boardAddress = AppUtilKt.urlDecode(boardName);
        Address.validateAddress(boardAddress);

        return new ThreadURL(server, boardAddress, threadNumber);
    }

    @Override
    public final boolean isValidThreadPath(String fragment, ArrayList segments) {
        // Mirrors parseThreadUrl's branch choice; with a fragment, only the part count and part 1
        // are checked, and part 0 is taken as the board unchecked.
        if (fragment != null) {
            List parts = i6.n_2.a0(fragment, new char[0]);
            // At least two parts are needed because parseThreadUrl reads parts 0 and 1.
            if (parts.size() <= 1) return false;

            int threadNumberLength = ((String)parts.get(1)).length();
            // Keeps thread numbers of 9 or 10 characters: "123456789" passes, while "12345678" is
            // rejected here.
            if (9 > threadNumberLength || threadNumberLength >= 11) return false;
            if (!TextUtils.isDigitsOnly((CharSequence)((String)parts.get(1)))) return false;
        } else {
            int segmentsSize = segments.size();
            // Without a fragment, the path must have four or five segments, "test" then the fixed
            // literal, and a 9- or 10-digit thread number at index 3.
            if (segmentsSize < 4 || segmentsSize >= 6) return false;
            if (!Objects.equals(segments.get(0), "test") || !Objects.equals(segments.get(1), "")) return false;

            int threadNumberLength = ((String)segments.get(3)).length();
            if (9 > threadNumberLength || threadNumberLength >= 11) return false;
            if (!TextUtils.isDigitsOnly((CharSequence)((String)segments.get(3)))) return false;
        }

        return true;
    }

    static {
        Pattern compile = Pattern.compile("^https?://" + ShitarabaServer.HARUHIX.host + "");
        pattern = compile;
    }
}
