/*
 * Navigation directions that carry one request URL: getArguments puts it under the key
 * "requestUrl" and getActionId returns a fixed action id. Two instances are equal and hash alike
 * when their URLs match, so they produce the same arguments and action.
 */
package app.board.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import text.BundleStringFormatter;

public final class ThreadCreationToCloudflareAction implements NavDirections {
   public final String requestUrl;

   public ThreadCreationToCloudflareAction(String requestUrl) {
      super();
      this.requestUrl = requestUrl;
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // A new Bundle is built on every call, so changes to a returned bundle do not reach later
      // calls.
      result.putString("requestUrl", this.requestUrl);
      return result;
   }

   @Override
   public final int getActionId() {
      return 2131361971;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadCreationToCloudflareAction)) {
         return false;
      } else {
         ThreadCreationToCloudflareAction that = (ThreadCreationToCloudflareAction)other;
         // areEqual treats two null URLs as equal and a null against a non-null as unequal.
         return Intrinsics.areEqual(this.requestUrl, that.requestUrl);
      }
   }

   @Override
   public final int hashCode() {
      return this.requestUrl.hashCode();
   }

   @Override
   public final String toString() {
      return BundleStringFormatter.concat("ActionThreadCreationDialogFragmentToNavigationCloudflare(requestUrl=", this.requestUrl, ")");
   }
}
