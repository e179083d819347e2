/*
 * Navigation directions from the thread list to the thread creation form, carrying a board URL
 * plus a title and a message that are always null.
 */
package app.board.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import text.BundleStringFormatter;

public final class ThreadListToThreadCreationAction implements NavDirections {
   public final String boardURL;

   public ThreadListToThreadCreationAction(String boardURL) {
      super();
      this.boardURL = boardURL;
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("boardURL", this.boardURL);
      // title and message are put explicitly as null, so both keys exist in the bundle even though
      // they carry no value.
      result.putString("title", null);
      result.putString("message", null);
      return result;
   }

   @Override
   public final int getActionId() {
      return 2131361981;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadListToThreadCreationAction)) {
         return false;
      } else {
         ThreadListToThreadCreationAction that = (ThreadListToThreadCreationAction)other;
         return this.boardURL.equals(that.boardURL);
      }
   }

   @Override
   public final int hashCode() {
      // 961 is 31 × 31: folding the two always-null fields in as zero after boardURL gives (h × 31
      // + 0) × 31 + 0 = h × 961.
      return this.boardURL.hashCode() * 961;
   }

   @Override
   public final String toString() {
      return BundleStringFormatter.concat("ActionThreadListFragmentToNavigationThreadCreationForm(boardURL=", this.boardURL, ", title=null, message=null)");
   }
}
