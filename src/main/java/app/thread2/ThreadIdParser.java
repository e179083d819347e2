/*
 * Rebuilds a ThreadID from its text form, choosing the layout by the token count.
 */
package app.thread2;

import app.bbs.url.Address;
import app.bbs.url.BBSCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class ThreadIdParser {
    public static ThreadID parse(String string) {
        Intrinsics.checkNotNullParameter(string, "");
        List tokens = i6.n_2.b0(string, new String[]{","});
        // Four tokens mean a Shitaraba ID. The first token is not read, the address joins tokens
        // two and three with a slash, and the fourth token is the timestamp. Example: tokens a,
        // game, 12345, 42 give address game/12345 and timestamp 42.
        if (tokens.size() == 4) {
            BBS bbs = BBS.Shitraba;
            String address = tokens.get(1) + "/" + tokens.get(2);
            Address.validateAddress(address);
            BoardID boardID = new BoardID(address, bbs);
            long timestamp = Long.parseLong((String) tokens.get(3));
            return new ThreadID(boardID, timestamp);
        } else {
            // Any other count reads the BBS name, address and timestamp from the first three
            // tokens. An unknown name fails checkNotNull, and a non-numeric timestamp throws
            // NumberFormatException.
            BBS bbs = BBSCompanion.fromName((String) tokens.get(0));
            Intrinsics.checkNotNull(bbs);
            String address = (String) tokens.get(1);
            Address.validateAddress(address);
            BoardID boardID = new BoardID(address, bbs);
            long timestamp = Long.parseLong((String) tokens.get(2));
            return new ThreadID(boardID, timestamp);
        }
    }
}
