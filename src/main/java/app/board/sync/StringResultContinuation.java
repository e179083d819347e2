/*
 * Resumption object for ComponentHolder.fetchBoard. invokeSuspend stores the resumed value, sets
 * the sign bit of state and re-enters fetchBoard with itself.
 */
package app.board.sync;

import app.bbs.url.LocalRule;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import T5.ContinuationImpl;

public final class StringResultContinuation extends ContinuationImpl {
   public final app.shared.ComponentHolder owner;
   public Object result;
   public int state;

   public StringResultContinuation(app.shared.ComponentHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      Object value = this.owner.fetchBoard(null, this);
      // A suspension marker is passed straight up; any other value is taken as a String and
      // wrapped in a LocalRule.
      if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new LocalRule((String)value);
   }
}
