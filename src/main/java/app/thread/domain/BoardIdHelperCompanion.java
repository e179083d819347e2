package app.thread.domain;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

/**
 * Factory side of Scope (its Kotlin companion extends this): scopes from stored strings and from
 * board URLs.
 */
public class BoardIdHelperCompanion extends ScopeCompanion {

    /** The scope that covers every board (null path, range ALL). */
    public static Scope getDefault() {
        return new Scope(null);
    }

    public static Scope defaultScope() {
        return getDefault();
    }

    /** The scope stored as text (Scope.toString); null or "" is the scope of every board. */
    public static Scope parse(String text) {
        return (text == null || text.length() == 0) ? getDefault() : new Scope(text);
    }

    public static Scope toScope(String text) {
        return parse(text);
    }

    public static Scope fromBoardURL(BoardURL url) {
        return ofBoard(url);
    }

    public static Scope fromBoardUrl(BoardURL url) {
        return ofBoard(url);
    }

    public static Scope toBoardId(BoardURL url) {
        return ofBoard(url);
    }

    public static Scope forBoard(BoardURL url) {
        return ofBoard(url);
    }

    /** The scope that covers every board, as Kotlin callers ask the companion for it. */
    public Scope anyScope() {
        return getDefault();
    }

    /** The scope of a board or BBS given by its key ("5ch,news", or "5ch" for the whole BBS). */
    public Scope forBoard(String key) {
        return parse(key);
    }
}
