package app.thread.domain;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

/**
 * Factory side of Scope (its Kotlin companion extends this): the NG scope of one board.
 */
public class ScopeCompanion {

    /** The scope of the board of url: its board ID key, e.g. "5ch,news" or "shitaraba,game,123". */
    public static Scope ofBoard(BoardURL url) {
        return new Scope(url.toBoardID().getKey());
    }
}
