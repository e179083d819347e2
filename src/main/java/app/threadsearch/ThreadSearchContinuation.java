/*
 * Continuation for NgRuleCollector.emit: on resume it stores the result, sets the top bit of label
 * and re-enters emit with itself.
 */
package app.threadsearch;

public final class ThreadSearchContinuation extends T5.c_2 {

  public final NgRuleCollector owner;
  public Object result;
  public int label;

  public ThreadSearchContinuation(NgRuleCollector owner, R5.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return this.owner.emit(null, this);
  }
}
