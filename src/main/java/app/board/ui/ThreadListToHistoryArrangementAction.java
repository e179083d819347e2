/*
 * Navigation directions that carry an optional BoardID to their destination under a fixed action
 * id. equals compares the ids null-safely, and hashCode maps a null id to 0.
 */
package app.board.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BoardID;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadListToHistoryArrangementAction implements NavDirections {
   public final BoardID boardID;

   public ThreadListToHistoryArrangementAction(BoardID boardID) {
      super();
      this.boardID = boardID;
   }

   @Override
   public final Bundle getArguments() {
      Bundle result = new Bundle();
      // The BoardID is stored as a Parcelable if its class implements Parcelable, or else as a
      // Serializable; if it is neither, the bundle is returned empty.
      if (Parcelable.class.isAssignableFrom(BoardID.class)) {
         // A null boardID is still put under the key, as a null value.
         result.putParcelable("boardID", (Parcelable)(Object)this.boardID);
      } else if (Serializable.class.isAssignableFrom(BoardID.class)) {
         result.putSerializable("boardID", this.boardID);
      }

      return result;
   }

   @Override
   public final int getActionId() {
      return 2131361980;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadListToHistoryArrangementAction)) {
         return false;
      } else {
         ThreadListToHistoryArrangementAction that = (ThreadListToHistoryArrangementAction)other;
         return Intrinsics.areEqual(this.boardID, that.boardID);
      }
   }

   @Override
   public final int hashCode() {
      return this.boardID == null ? 0 : this.boardID.hashCode();
   }

   @Override
   public final String toString() {
      return "ActionThreadListFragmentToNavigationHistoryArrangementDialog(boardID=" + this.boardID + ')';
   }
}
