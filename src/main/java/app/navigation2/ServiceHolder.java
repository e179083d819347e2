/*
 * Holds only the ObjectProvider that built it through objectId 0 of the id 0 branch.
 */
package app.navigation2;

public final class ServiceHolder {
   public final ObjectProvider provider;

   public ServiceHolder(ObjectProvider provider) {
      this.provider = provider;
   }
}
