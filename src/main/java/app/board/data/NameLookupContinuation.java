/*
 * Resumes BoardRepository.resolveBoard with this object and turns its String result into a
 * BoardKey, or into null for a null result.
 */
package app.board.data;

import app.bbs.url.BoardKey;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NameLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BoardRepository lookup;

    public NameLookupContinuation(BoardRepository boardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.lookup = boardRepository;
    }

    // resolveBoard の結果の文字列を BoardKey に包んで返す
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resolveBoard = this.lookup.resolveBoard(null, this);
        // If resolveBoard suspends again, the marker is passed back unchanged so the caller
        // suspends too; only a finished result is cast to String.
        if (resolveBoard == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resolveBoard;
        }
        String str = (String) resolveBoard;
        return str != null ? new BoardKey(str) : (BoardKey) null;
    }
}
