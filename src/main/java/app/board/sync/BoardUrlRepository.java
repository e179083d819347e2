/*
 * Runs a BoardUrlSync for a board URL and a thread-list update on DefaultIoScheduler through
 * withContext, then reports completion as Unit.
 */
package app.board.sync;

import kotlin.Unit;

import app.bbs.BBSRepository;

import app.thread2.ThreadListUpdate;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

import kotlinx.coroutines.BuildersKt;

import m6.Dispatchers;

import u6.DefaultIoScheduler;

import u6.DefaultScheduler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import T5.ContinuationImpl;

public final class BoardUrlRepository {
    public final BBSRepository context;

    public BoardUrlRepository(BBSRepository context) {
        this.context = context;
    }

    public final Object fetchBoard(BoardURL url, ThreadListUpdate update, kotlin.coroutines.Continuation continuation) {
        DefaultScheduler scheduler = Dispatchers.Default;
        Object outcome = BuildersKt.withContext(DefaultIoScheduler.INSTANCE, new BoardUrlSync(this, url, update, null), continuation);
        // If withContext suspends, the COROUTINE_SUSPENDED marker is returned so the caller
        // suspends too; any other outcome is reported as Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
