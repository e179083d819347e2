package app.bbs.url;

import jp.quavomex.shitaraba.domain.model.board.BBS;

/**
 * Parses next2ch.net links (BBS.Next2ch): the 5ch layout under /test/read.cgi/ on one fixed host.
 */
public final class ZetaUrlParser extends FixedHostUrlParser {
    public ZetaUrlParser() {
        super(ShitarabaServer.NEXT2CH, BBS.Next2ch, "next2ch");
    }
}
