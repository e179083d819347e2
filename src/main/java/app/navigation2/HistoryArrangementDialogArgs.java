/*
 * Describes a navigation action with no fields of its own: every instance equals every other and
 * hashes to 0. Its Bundle holds a null boardID when BoardID is Parcelable or Serializable.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BoardID;
import androidx.navigation.NavDirections;

public final class HistoryArrangementDialogArgs implements NavDirections {

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof HistoryArrangementDialogArgs;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the contract with equals, which treats all instances as equal.
        return 0;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This action always passes no board ID.
        if (Parcelable.class.isAssignableFrom(BoardID.class)) {
            bundle.putParcelable("boardID", null);
        } else if (Serializable.class.isAssignableFrom(BoardID.class)) {
            // If BoardID is neither Parcelable nor Serializable, no key is written and an empty
            // Bundle is returned, with no exception.
            bundle.putSerializable("boardID", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361899;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationHistoryArrangementDialog(boardID=null)";
    }
}
