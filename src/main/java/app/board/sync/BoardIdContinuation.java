/*
 * Resumption object for a suspending BoardRepository call. It keeps a board id and the latest
 * result between suspensions, and invokeSuspend passes itself back into owner.e after setting the
 * sign bit of state.
 */
package app.board.sync;

import jp.quavomex.shitaraba.domain.model.board.BoardID;

import T5.ContinuationImpl;

public final class BoardIdContinuation extends ContinuationImpl {
   public BoardID boardId;
   public final app.board.data.BoardRepository owner;
   public Object result;
   public int state;

   public BoardIdContinuation(app.board.data.BoardRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.e(null, this);
   }
}
