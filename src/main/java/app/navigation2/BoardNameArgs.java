/*
 * Carries a board URL and a name as a navigation request. equals and hashCode compare both fields,
 * getArguments packs them into a Bundle, and getActionId supplies the fixed action the navigator
 * runs. The name stays a plain String until getArguments wraps it in a new Name object, so each
 * call builds a fresh wrapper.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.Name;
import androidx.navigation.NavDirections;

public final class BoardNameArgs implements NavDirections {
    public final BoardURL boardURL;
    public final String name;

    /**
     * Only name is checked, and a null name fails here; boardURL is stored as given.
     */
    public BoardNameArgs(BoardURL boardURL, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.boardURL = boardURL;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardNameArgs)) {
            return false;
        }
        BoardNameArgs boardNameArgs = (BoardNameArgs) obj;
        return Intrinsics.areEqual(this.boardURL, boardNameArgs.boardURL) && Intrinsics.areEqual(this.name, boardNameArgs.name);
    }

    @Override
    public int hashCode() {
        // Equal objects get equal hashes because both terms come from the fields equals compares;
        // e.g. a boardURL hash of 2 and a name hash of 5 give 2*31+5 = 67.
        return this.name.hashCode() + (this.boardURL.hashCode() * 31);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        BoardURL boardURL = this.boardURL;
        // The test looks at the declared class, not the value, so every call takes the same
        // branch; the else throws only if BoardURL implements neither interface.
        if (Parcelable.class.isAssignableFrom(BoardURL.class)) {
            bundle.putParcelable("boardURL", (Parcelable) boardURL);
        } else if (Serializable.class.isAssignableFrom(BoardURL.class)) {
            bundle.putSerializable("boardURL", (Serializable) boardURL);
        } else {
            throw new UnsupportedOperationException(BoardURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        String name = this.name;
        if (Parcelable.class.isAssignableFrom(Name.class)) {
            // The cast through Object lets this compile even if Name does not declare Parcelable;
            // the branch runs only when it does.
            bundle.putParcelable("name", (Parcelable) (Object) new Name(name));
        } else if (Serializable.class.isAssignableFrom(Name.class)) {
            bundle.putSerializable("name", new Name(name));
        } else {
            throw new UnsupportedOperationException(Name.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361907;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationName2(boardURL=" + this.boardURL + ", name=" + this.name + ')';
    }
}
