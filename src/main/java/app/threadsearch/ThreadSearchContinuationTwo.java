/*
 * Continuation for ListMergeCollector.emit: when resumed it keeps the result, sets the top bit of
 * label and calls emit again with itself.
 */
package app.threadsearch;

public final class ThreadSearchContinuationTwo extends T5.c_2 {

  public final ListMergeCollector owner;
  public Object result;
  public int label;

  public ThreadSearchContinuationTwo(ListMergeCollector owner, R5.c_2 continuation) {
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
