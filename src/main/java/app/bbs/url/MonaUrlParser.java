package app.bbs.url;

import jp.quavomex.shitaraba.domain.model.board.BBS;

/**
 * Parses bbs.punipuni.eu links (BBS.Punipuni): the 5ch layout under /test/read.cgi/ on one fixed host.
 */
public final class MonaUrlParser extends FixedHostUrlParser {
    public MonaUrlParser() {
        super(ShitarabaServer.PUNIPUNI, BBS.Punipuni, "punipuni");
    }
}
