/*
 * BoardListEvent carrying a BoardURL; equality and hashing both follow that URL.
 */
package app.board.fetch;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

import kotlin.jvm.internal.Intrinsics;

public final class ClickBoardEvent extends BoardListEvent {

    public final BoardURL boardUrl;

    public ClickBoardEvent(BoardURL boardUrl) {
        // A null boardUrl throws NullPointerException here, so hashCode can call
        // boardUrl.hashCode() without a check. toString labels the field boardURL.
        Intrinsics.checkNotNullParameter(boardUrl, "boardURL");
        this.boardUrl = boardUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClickBoardEvent) && Intrinsics.areEqual(this.boardUrl, ((ClickBoardEvent) obj).boardUrl);
    }

    @Override
    public final int hashCode() {
        return this.boardUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickBoard(boardURL=" + this.boardUrl + ")";
    }
}
