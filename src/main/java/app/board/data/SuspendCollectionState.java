/*
 * Resume state for ThreadRepository2.searchAllThreads. resume stores the incoming value, flags
 * label and re-enters searchAllThreads with null and this object. It is built from a
 * BaseContinuation rather than a plain Continuation.
 */
package app.board.data;

import app.bbs.url.Board;

import coroutine.internal.BaseContinuation;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class SuspendCollectionState extends BaseContinuation {
    /**
     * Slots for a Collection, Iterator, Board, BoardID and Pattern; this class declares them but
     * never reads or writes them.
     */
    public Collection collection;
    public Iterator iterator;
    public Board board;
    public BoardID boardID;
    public Pattern pattern;
    public Object result;
    public final ThreadRepository2 repository;
    public int label;

    public SuspendCollectionState(ThreadRepository2 threadRepository2, BaseContinuation continuation) {
        super(continuation);
        this.repository = threadRepository2;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchAllThreads(null, this);
    }
}
