/*
 * Identifies one response by BBS, board address, thread creation time and response number. matches
 * compares it against a ThreadID on every field but the number, and toKey builds that ThreadID.
 * equals checks the same fields plus the number, taking the creation time through
 * EpochSeconds.isSameSecond.
 */
package app.response;

import java.util.Objects;

import app.thread2.EpochSeconds;
import app.thread2.ThreadID;

import jp.quavomex.shitaraba.domain.model.board.BBS;
import jp.quavomex.shitaraba.domain.model.board.BoardID;

public final class ResponseID {
    public final BBS bbs;
    public final String boardAddress;
    /**
     * Thread creation time; the same value becomes the ThreadID timestamp in toKey and is compared
     * in matches.
     */
    public final long creationDate;
    public final int number;

    public ResponseID(BBS bbs, String boardAddress, long creationDate, int number) {
        this.bbs = bbs;
        this.boardAddress = boardAddress;
        this.creationDate = creationDate;
        this.number = number;
    }

    /**
     * Reads the board from threadId.boardID; the BBS is compared by identity, the address with
     * Objects.equals and the time with EpochSeconds.isSameSecond.
     */
    public final boolean matches(ThreadID threadId) {
        BoardID boardId = threadId.boardID;
        return this.bbs == boardId.bbs && Objects.equals(this.boardAddress, boardId.address) && EpochSeconds.isSameSecond(this.creationDate, threadId.timestamp);
    }

    public final ThreadID toKey() {
        // The response number is dropped, so all responses of one thread give equal keys.
        return new ThreadID(new BoardID(this.boardAddress, this.bbs), this.creationDate);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ResponseID)) {
            return false;
        }
        if(this.bbs != ((ResponseID)other).bbs) {
            return false;
        }
        if(!Objects.equals(this.boardAddress, ((ResponseID)other).boardAddress)) {
            return false;
        }
        // Creation dates are epoch seconds, so the same second is the same value, as hashCode
        // takes it.
        if(!EpochSeconds.isSameSecond(this.creationDate, ((ResponseID)other).creationDate)) {
            return false;
        }
        return this.number == ((ResponseID)other).number;
    }

    @Override
    public int hashCode() {
        int v = (this.boardAddress.hashCode() + this.bbs.hashCode() * 0x1F) * 0x1F;
        long cd = this.creationDate;
        // Uses the usual 31-multiplier hash, with the long creation date folded by XOR of its high
        // and low 32 bits; for example, 100 folds to 100 because its high half is zero.
        return ((((int)(cd ^ (cd >>> 0x20))) + v) * 0x1F) + this.number;
    }

    @Override // java.lang.Object
    public String toString() {
        String creationDateString = String.valueOf(this.creationDate);
        String numberString = String.valueOf(this.number);
        return new StringBuilder("ResponseID(bbs=").append(this.bbs).append(", boardAddress=").append(this.boardAddress).append(", creationDate=").append(creationDateString).append(", number=").append(numberString).append(")").toString();
    }
}
