package app.bbs;

import app.bbs.url.Board;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import kotlin.jvm.internal.Intrinsics;

/**
 * Access to the BBS menus and boards, built around one dependency: kind 19 holds the app's
 * preferences (prefs), kind 20 the HTTP poster that fetches the menus (poster). result is the
 * dependency under its plain name, and the response subclasses keep their body there.
 */
public class BBSRepository {
    public final int kind;
    public final Object result;
    public final Object prefs;
    public final Object poster;

    public BBSRepository(int kind, Object result) {
        this.kind = kind;
        this.result = result;
        this.prefs = result;
        this.poster = result;
    }

    /**
     * A board that no menu or store has named yet: it has the URL, an empty name and no category,
     * until a menu or the board's own settings fill them in.
     */
    public Board createBoard(BoardURL url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new Board(url, "", null);
    }

    /** The body that the result holds. */
    public byte[] getBytes() {
        return (byte[]) this.result;
    }
}
