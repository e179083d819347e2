/*
 * Parses 5ch.net and 2ch.net URLs, where the server is built from the host rather than chosen from
 * fixed constants. A new ShitarabaServer is created per call with BBS.Net5ch. Two path shapes are
 * handled. The plain one is test/read.cgi/board/thread on the real host. The other carries a
 * leading segment that names the real subdomain, e.g. egg/test/read.cgi/board/thread.
 * isValidThreadPath recognises both, and parseThreadUrl picks its indexes by the same
 * first-segment test. Board paths may also take a subback/board form.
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

public final class Net5chUrlParser implements UrlParser {
    public static final Pattern urlPattern = Pattern.compile("^https?://(.+?)\\.5ch\\.net/(?:(.+?)/)?test/read\\.cgi/([%\\w]+?)/(\\d{9,10})/(\\d{1,5})(?:-\\d+)??$");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.Net5ch;
    }

    @Override
    public boolean isHostOf(String host) {
        // && binds tighter than ||, so a .2ch.net host is accepted unconditionally. A .5ch.net
        // host is accepted unless it starts with "uplift.".
        return StringsKt.endsWith(host, ".5ch.net", false) && !StringsKt.startsWith(host, "uplift.", false) || StringsKt.endsWith(host, ".2ch.net", false);
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // Either a single dotless segment other than "subback" (e.g. ["board"]), or exactly two
        // segments starting with "subback" (e.g. ["subback", "board"]).
        return (segments.size() == 1
                && !StringsKt.contains(segments.get(0), ".", false)
                && !Intrinsics.areEqual(segments.get(0), "subback"))
                || (segments.size() == 2
                && Intrinsics.areEqual(segments.get(0), "subback"));
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        if (!matcher.find()) {
            throw new IllegalStateException(("incorrect 5ch.net response url:" + url).toString());
        } else {
            String group = matcher.group(2);
            ShitarabaServer server;
            // A non-empty prefix group wins over the subdomain. In the itest example above the
            // server becomes egg.5ch.net, not itest.5ch.net.
            if (group != null && group.length() != 0) {
                String hostName = matcher.group(2) + ".5ch.net";
                server = new ShitarabaServer(hostName, BBS.Net5ch);
            } else {
                String hostName = matcher.group(1) + ".5ch.net";
                server = new ShitarabaServer(hostName, BBS.Net5ch);
            }

            String groupDecoded = matcher.group(3);
            Intrinsics.checkNotNullExpressionValue(groupDecoded, "group(...)");
            // The board is URL-decoded before validation.
            String boardAddress = AppUtilKt.urlDecode(groupDecoded);
            Address.validateAddress(boardAddress);
            String group1 = matcher.group(4);
            Intrinsics.checkNotNullExpressionValue(group1, "group(...)");
            // The regex limits the thread to 10 digits and the response to 5, so the parses cannot
            // overflow.
            long threadNumber = Long.parseLong(group1);
            String group2 = matcher.group(5);
            Intrinsics.checkNotNullExpressionValue(group2, "group(...)");
            int responseNumber = Integer.parseInt(group2);
            return new ResponseURL(server, boardAddress, threadNumber, responseNumber);
        }
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        // Only hosts starting with "itest" look for the subback form, taking the board from index
        // 1. On any other host, index 0 is the board.
        if (StringsKt.startsWith(host, "itest", false)) {
            if (Intrinsics.areEqual(segments.get(0), "subback")) {
                ShitarabaServer server = new ShitarabaServer(host, BBS.Net5ch);
                String groupDecoded = segments.get(1);
                Address.validateAddress(groupDecoded);
                return new BoardURL(server, groupDecoded);
            } else {
                ShitarabaServer server = new ShitarabaServer(host, BBS.Net5ch);
                String groupDecoded = segments.get(0);
                Address.validateAddress(groupDecoded);
                return new BoardURL(server, groupDecoded);
            }
        } else {
            ShitarabaServer server = new ShitarabaServer(host, BBS.Net5ch);
            String groupDecoded = segments.get(0);
            Address.validateAddress(groupDecoded);
            return new BoardURL(server, groupDecoded);
        }
    }

    @Override
    public ThreadURL createThreadUrl(ShitarabaServer server, String address, long threadNumber) {
        // The caller's server goes straight to ThreadUrls.create.
        return  ThreadUrls.create(server , address , threadNumber);
    }

    @Override
    public boolean isThreadUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        return matcher.find();
    }

    @Override
    public ThreadURL parseThreadUrl(String url, ArrayList<String> segments, String matcher) {
        ThreadURL threadURL;
        // This test mirrors the first branch of isValidThreadPath, so the index layout chosen here
        // agrees with the one that was validated.
        if (4 <= segments.size() && segments.size() < 6
                && Intrinsics.areEqual(segments.get(0), "test")) {
            // The url argument is used directly as the host name of the new server.
            ShitarabaServer server = new ShitarabaServer(url, BBS.Net5ch);
            String groupDecoded = AppUtilKt.urlDecode(segments.get(2));
            Address.validateAddress(groupDecoded);
            String group = segments.get(3);
            long threadNumber = Long.parseLong(group);
            threadURL = new ThreadURL(server, groupDecoded, threadNumber);
        } else {
            // With a prefix, segment 0 names the subdomain, so egg/test/read.cgi/board/1234567890
            // gives host egg.5ch.net, board at index 3 and thread at index 4.
            String host = segments.get(0) + ".5ch.net";
            ShitarabaServer server = new ShitarabaServer(host, BBS.Net5ch);
            String boardAddress = AppUtilKt.urlDecode(segments.get(3));
            Address.validateAddress(boardAddress);
            String group = segments.get(4);
            long threadNumber = Long.parseLong(group);
            threadURL = new ThreadURL(server, boardAddress, threadNumber);
        }
        return threadURL;
    }

    @Override
    public boolean isValidThreadPath(String host, ArrayList<String> segments) {
        boolean allGood;
        if (4 <= segments.size() && segments.size() < 6
                && Intrinsics.areEqual(segments.get(0), "test")) {
            // A path starting with test but lacking read.cgi is rejected outright, without trying
            // the prefixed layout.
            if (!Intrinsics.areEqual(segments.get(1), "read.cgi")) {
                return false;
            }

            if (9 <= segments.get(3).length() && segments.get(3).length() < 11) {
                allGood = TextUtils.isDigitsOnly(segments.get(3));
            } else {
                allGood = false;
            }
        } else if (5 <= segments.size() && segments.size() < 7
                && Intrinsics.areEqual(segments.get(1), "test")
                && Intrinsics.areEqual(segments.get(2), "read.cgi")) {
            if (9 <= segments.get(4).length() && segments.get(4).length() < 11) {
                // Either way, the thread must be 9 or 10 digits.
                allGood = TextUtils.isDigitsOnly(segments.get(4));
            } else {
                allGood = false;
            }
        } else {
            allGood = false;
        }

        return allGood;
    }


    public static final Net5chUrlParserCompanion Companion = new Net5chUrlParserCompanion();
}
