/*
 * Supplies one of two objects from a shared context provider, chosen by the kind fixed at
 * construction. Kind 0 yields the app's package name; any other kind builds an A1.o_2 from a
 * schema version, the context and a fixed events name.
 */
package app.eventstore;

import android.content.Context;

import v1.b_2;

import x4.a_2;

public final class ProviderFactory implements b_2 {
   public final int $kind;
   public final a_2 contextProvider;

   public ProviderFactory(a_2 contextProvider, int kind) {
      this.$kind = kind;
      this.contextProvider = contextProvider;
   }

   public Object get() {
      int kind = this.$kind;
      a_2 provider = this.contextProvider;
      Object result;
      switch(kind) {
      case 0:
         String packageName = ((Context)provider.get()).getPackageName();
         // A null package name is rejected with NullPointerException instead of being returned.
         if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         result = packageName;
         break;
      default:
         Context context = (Context)provider.get();
         int schemaVersion = Integer.valueOf(A1.o_2.o);
         result = new A1.o_2(schemaVersion, context, "com.google.android.datatransport.events");
      }

      return result;
   }
}
