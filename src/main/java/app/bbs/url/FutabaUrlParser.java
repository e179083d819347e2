/*
 * Turns Futaba links into board, thread and response URLs. A ShitarabaServer is built from the
 * host on each call, so each 2chan.net subdomain gets its own server. Whole URLs are matched with
 * urlPattern, which is anchored only at the start. Paths are checked as segment lists.
 * parseThreadUrl relies on isValidThreadPath having accepted the segments first.
 */
package app.bbs.url;

import android.text.TextUtils;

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
 * Parses Futaba (BBS.Futaba) links: the servers are subdomains of 2chan.net, a board is
 * "/<board>/" and a thread "/<board>/res/<thread>.htm". The server keeps the request host. Futaba
 * links name no response, so a thread URL gives response 1.
 */
public final class FutabaUrlParser implements UrlParser {
    /** Host, board and thread are groups 1 to 3. */
    public static final Pattern urlPattern = Pattern.compile("^https?://([\\w-]+\\.2chan\\.net)/(\\w+)/res/(\\d+)\\.htm");

    @Override
    public boolean supportsBbs(BBS bbs) {
        Intrinsics.checkNotNullParameter(bbs, "bbs");
        return bbs == BBS.Futaba;
    }

    @Override
    public boolean isHostOf(String host) {
        // The leading dot is required, so the bare host "2chan.net" is not accepted; the
        // comparison is case-sensitive.
        return StringsKt.endsWith(host, ".2chan.net", false);
    }

    @Override
    public boolean matchesSegments(ArrayList<String> segments) {
        // "/<board>/" or "/<board>/futaba.htm" (the board's first page).
        return (segments.size() == 1 && !StringsKt.contains(segments.get(0), ".", false))
                || (segments.size() == 2 && Intrinsics.areEqual(segments.get(1), "futaba.htm"));
    }

    @Override
    public ResponseURL parseResponseUrl(String url) {
        Matcher matcher = urlPattern.matcher(url);
        if (!matcher.find()) {
            // With no $ anchor, trailing text after ".htm", such as a fragment or a query, still
            // matches.
            throw new IllegalStateException(("incorrect futaba response url:" + url).toString());
        }
        ShitarabaServer server = new ShitarabaServer(matcher.group(1), BBS.Futaba);
        String boardAddress = matcher.group(2);
        Address.validateAddress(boardAddress);
        // Group 3 has no length bound, so a key too large for a long makes parseLong throw
        // NumberFormatException.
        return new ResponseURL(server, boardAddress, Long.parseLong(matcher.group(3)), 1);
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        String boardAddress = segments.get(0);
        Address.validateAddress(boardAddress);
        // The host is used as given; it is not checked against isHostOf here.
        return new BoardURL(new ShitarabaServer(host, BBS.Futaba), boardAddress);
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
        String boardAddress = segments.get(0);
        Address.validateAddress(boardAddress);
        String file = segments.get(2);
        // For example, "123456.htm" becomes 123456. isValidThreadPath checked the digits but not
        // their count, so an oversized key still throws NumberFormatException here.
        long threadKey = Long.parseLong(file.substring(0, file.length() - ".htm".length()));
        return new ThreadURL(new ShitarabaServer(host, BBS.Futaba), boardAddress, threadKey);
    }

    @Override
    public boolean isValidThreadPath(String fragment, ArrayList<String> segments) {
        // For example, "/img/res/123456.htm" splits into [img, res, 123456.htm].
        if (segments.size() != 3 || !Intrinsics.areEqual(segments.get(1), "res")) {
            return false;
        }
        String file = segments.get(2);
        // A bare ".htm" is rejected here because TextUtils.isDigitsOnly returns true for the empty
        // string left after the suffix is stripped.
        if (!StringsKt.endsWith(file, ".htm", false) || file.length() == ".htm".length()) {
            return false;
        }
        return TextUtils.isDigitsOnly(file.substring(0, file.length() - ".htm".length()));
    }
}
