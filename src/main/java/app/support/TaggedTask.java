package app.support;

/**
 * A task object told apart by its tag alone: AppModule builds tag 7 for the analytics wrapper and
 * tag 8 for the main config; the tag is all the holder of it reads.
 */
public final class TaggedTask {
   public final int tag;

   public TaggedTask(int tag) {
      this.tag = tag;
   }
}
