/*
 * Builds a BoardEntity from a domain Board, the reverse of BoardEntity.toBoard. The BoardID key
 * goes to id, the mark's value to sortOrder and the order to count.
 */
package app.storage;

import app.bbs.url.Board;
import app.bbs.url.LastUpdatedDate;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

import ordering.BoardDefaults;
import ordering.BoardDefaultsCompanion;

public final class BoardMapper {
    public static BoardEntity toEntity(Board board) {
        BoardEntity boardEntity = new BoardEntity();
        BoardURL boardUrl = board.url;
        boardEntity.id = boardUrl.toBoardID().getKey();
        boardEntity.url = boardUrl.getBoardUrl();
        boardEntity.title = board.name;
        LastUpdatedDate lastUpdatedDate = board.lastUpdatedDate;
        // Without a last-updated date the read date is null, which toThreadListItem treats as
        // unread.
        boardEntity.readDate = lastUpdatedDate != null ? lastUpdatedDate.date : null;
        boardEntity.sortOrder = board.mark.value;
        boardEntity.categoryName = board.category;
        int i = board.order;
        BoardDefaultsCompanion boardDefaultsCompanion = BoardDefaults.Companion;
        boardEntity.count = i;
        return boardEntity;
    }
}
