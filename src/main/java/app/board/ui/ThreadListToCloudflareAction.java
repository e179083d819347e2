/*
 * Navigation directions for the thread list that pass one non-null request URL under "requestUrl"
 * with a fixed action id. Equality and hashing depend only on that URL.
 */
package app.board.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;
import text.BundleStringFormatter;

public final class ThreadListToCloudflareAction implements NavDirections {
   public final String requestUrl;

   public ThreadListToCloudflareAction(String requestUrl) {
      super();
      // Rejecting null here means hashCode can call requestUrl.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(requestUrl, "requestUrl");
      this.requestUrl = requestUrl;
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // Every call returns a fresh Bundle that holds just the one string.
      result.putString("requestUrl", this.requestUrl);
      return result;
   }

   @Override
   public final int getActionId() {
      return 2131361979;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadListToCloudflareAction)) {
         return false;
      } else {
         ThreadListToCloudflareAction that = (ThreadListToCloudflareAction)other;
         return Intrinsics.areEqual(this.requestUrl, that.requestUrl);
      }
   }

   @Override
   public final int hashCode() {
      return this.requestUrl.hashCode();
   }

   @Override
   public final String toString() {
      return BundleStringFormatter.concat("ActionThreadListFragmentToNavigationCloudflare(requestUrl=", this.requestUrl, ")");
   }
}
