package app.boards.model;

import java.util.regex.Pattern;

import app.bbs.url.ReadState;
import app.bbs.url.ReadStatus;
import app.thread2.Mark;

import boards.BBSLoaderArgs;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

/**
 * A board row of the board list. The read flag comes in as the entity's READ or UNREAD and is
 * kept under both names the readers use (readStatus, and readState from ThreadSearchQuery).
 */
public final class BoardItem extends ThreadSearchQuery implements BoardListItem {
    public final String name;
    public final Pattern highlight;
    public final ReadStatus readStatus;

    public BoardItem(BoardID id, String url, String name, Mark mark, BBSLoaderArgs readStatus, Pattern highlight) {
        super(id, url, name, mark, ReadState.valueOf(readStatus.name()), highlight);
        this.name = name;
        this.highlight = highlight;
        this.readStatus = ReadStatus.valueOf(readStatus.name());
    }
}
