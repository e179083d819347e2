package repository;

/**
 * The thread repository handle that the thread view models take (kind 7 in SwitchingProvider).
 */
public final class ThreadRepository {
   public final int kind;

   public ThreadRepository(int kind) {
      this.kind = kind;
   }
}
