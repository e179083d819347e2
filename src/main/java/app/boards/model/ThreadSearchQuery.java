package app.boards.model;

import java.util.regex.Pattern;

import app.bbs.url.BoardUrlParser;
import app.bbs.url.ReadState;
import app.thread2.Mark;

import jp.quavomex.shitaraba.domain.model.board.BoardID;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;

/**
 * A board as a search result row: its id, URL, name, mark, read state and the pattern that
 * highlights the search hits in the name. BoardItem is the same row in the board list, so every
 * BoardItem is also one of these. url is the stored string and boardUrl the parsed form.
 */
public class ThreadSearchQuery {
    public final BoardID id;
    public final String url;
    public final BoardURL boardUrl;
    /** The board's name; title and text both hold it. */
    public final String title;
    public final String text;
    public final Mark mark;
    public final ReadState readState;
    /** Null when nothing is searched for; pattern and highlightPattern both hold it. */
    public final Pattern pattern;
    public final Pattern highlightPattern;
    /** The row builders pass no count, so it stays 0. */
    public final int count;

    public ThreadSearchQuery(BoardID id, String url, String name, Mark mark, ReadState readState, Pattern pattern) {
        this.id = id;
        this.url = url;
        this.boardUrl = BoardUrlParser.parseBoardUrl(url);
        this.title = name;
        this.text = name;
        this.mark = mark;
        this.readState = readState;
        this.pattern = pattern;
        this.highlightPattern = pattern;
        this.count = 0;
    }

    /**
     * Equal when every field is; a pattern compares by identity, as Pattern has no equals of its
     * own.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != getClass()) return false;
        ThreadSearchQuery item = (ThreadSearchQuery) other;
        return this.id.equals(item.id) && this.url.equals(item.url) && this.text.equals(item.text)
                && this.mark == item.mark && this.readState == item.readState
                && this.pattern == item.pattern && this.count == item.count;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + (this.mark == null ? 0 : this.mark.hashCode());
        return result * 31 + this.count;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + this.id + ", url=" + this.url + ", name=" + this.text
                + ", mark=" + this.mark + ", readState=" + this.readState + ", pattern=" + this.pattern + ")";
    }
}
