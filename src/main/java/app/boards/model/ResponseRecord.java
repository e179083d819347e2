package app.boards.model;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

/**
 * A board row of ThreadAdapter's list: the board (its key, shown by name), the URL a tap opens,
 * the count the row tracks and the colour level of its separator. url may be null; such a row
 * does not open anything.
 */
public final class ResponseRecord implements ListEntry {
    public final BoardID boardId;
    public final BoardID id;
    public final String url;
    public final int count;
    public final int color;

    public ResponseRecord(BoardID boardId, String url, int count, int color) {
        this.boardId = boardId;
        this.id = boardId;
        this.url = url;
        this.count = count;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseRecord)) return false;
        ResponseRecord record = (ResponseRecord) other;
        return this.boardId.equals(record.boardId)
                && (this.url == null ? record.url == null : this.url.equals(record.url))
                && this.count == record.count && this.color == record.color;
    }

    @Override
    public int hashCode() {
        return ((this.boardId.hashCode() * 31 + (this.url == null ? 0 : this.url.hashCode())) * 31 + this.count) * 31 + this.color;
    }

    @Override
    public String toString() {
        return "ResponseRecord(boardId=" + this.boardId + ", url=" + this.url + ", count=" + this.count + ", color=" + this.color + ")";
    }
}
