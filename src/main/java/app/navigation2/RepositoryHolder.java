package app.navigation2;

public final class RepositoryHolder {
   public final ObjectProvider provider;

   public RepositoryHolder(ObjectProvider provider) {
      this.provider = provider;
   }
}
