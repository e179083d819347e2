/*
 * Holds only the ObjectProvider that built it through objectId 1 of the id 0 branch.
 */
package app.navigation2;

public final class ReceiverHolder {
   public final ObjectProvider provider;

   public ReceiverHolder(ObjectProvider provider) {
      this.provider = provider;
   }
}
