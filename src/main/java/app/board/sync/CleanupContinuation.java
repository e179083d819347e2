/*
 * Resumption object for ThreadNotifier.notifyResponses. It carries a Context, a HistoryThread and
 * the latest result across suspensions, and invokeSuspend sets the sign bit of state before
 * re-entering notifyResponses with null arguments and itself.
 */
package app.board.sync;

import android.content.Context;

import app.thread2.HistoryThread;

import T5.ContinuationImpl;

public final class CleanupContinuation extends ContinuationImpl {
   public Context context;
   public final ThreadNotifier repository;
   public Object result;
   public HistoryThread board;
   public int state;

   public CleanupContinuation(ThreadNotifier repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.repository.notifyResponses(null, null, null, this);
   }
}
