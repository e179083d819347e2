package app.bbs.url;

import java.util.ArrayList;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;

/**
 * Parses afternoontea.st links (BBS.AFTERNOON_TEA): the 5ch layout under /test/read.cgi/ on one fixed host.
 * Its boards are TypedBoardUrl kind 0, as BBS.getBoardURL makes them.
 */
public final class ArchiveUrlParser extends FixedHostUrlParser {
    public ArchiveUrlParser() {
        super(ShitarabaServer.AFTERNOON_TEA, BBS.AFTERNOON_TEA, "afternoontea");
    }

    @Override
    public BoardURL createBoardUrl(String host, ArrayList<String> segments) {
        String boardAddress = segments.get(0);
        Address.validateAddress(boardAddress);
        return new TypedBoardUrl(ShitarabaServer.AFTERNOON_TEA, boardAddress, 0);
    }
}
