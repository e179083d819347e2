/*
 * Resumption object for a suspending BoardRepository call that keeps a Mark and the latest result
 * between suspensions. invokeSuspend sets the sign bit of state and passes itself back into
 * owner.d with null arguments.
 */
package app.board.sync;

import app.thread2.Mark;

import T5.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
   public Mark mark;
   public Object result;
   public int state;
   public final app.board.data.BoardRepository owner;

   public SyncStepContinuation(app.board.data.BoardRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.d(null, null, this);
   }
}
