package app.repository;

/**
 * A component handle told apart by its kind: ComponentRegistry returns kind 6 for a registered
 * component, AppModule hands kind 7 to PelriNorRepository.
 */
public final class ThreadRepository {
   public final int kind;

   public ThreadRepository(int kind) {
      this.kind = kind;
   }
}
