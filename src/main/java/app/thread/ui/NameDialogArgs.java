/*
 * Navigation arguments for a name dialog, holding a board URL and a name string. fromBundle
 * rebuilds them from a Bundle, running the same required-argument checks for each key. equals and
 * hashCode compare them by value.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.Name;
import kotlin.jvm.internal.Intrinsics;

public final class NameDialogArgs implements NavArgs {
    public static final CacheStore Companion = new CacheStore();
    public final BoardURL boardURL;
    public final String name;

    public NameDialogArgs(BoardURL boardURL, String name) {
        this.boardURL = boardURL;
        this.name = name;
    }

    public static final NameDialogArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the Bundle find the app's classes when it unparcels BoardURL and Name.
        bundle.setClassLoader(NameDialogArgs.class.getClassLoader());
        // Checks run on boardURL first, so a bundle missing both keys reports boardURL.
        if (!bundle.containsKey("boardURL")) {
            throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
        }
        // These class checks depend only on the types, so they pass or fail the same way on every
        // call.
        if (!Parcelable.class.isAssignableFrom(BoardURL.class) && !Serializable.class.isAssignableFrom(BoardURL.class)) {
            throw new UnsupportedOperationException(BoardURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BoardURL boardURL = (BoardURL) bundle.get("boardURL");
        if (boardURL == null) {
            throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Name.class) && !Serializable.class.isAssignableFrom(Name.class)) {
            throw new UnsupportedOperationException(Name.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        // The bundle holds a Name object; only its value string is kept, and a null Name or a null
        // value both throw.
        Name name = (Name) bundle.get("name");
        String value = name != null ? name.value : null;
        if (value != null) {
            return new NameDialogArgs(boardURL, value);
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    /**
     * Equal when both board URLs and both name strings are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NameDialogArgs)) {
            return false;
        }
        NameDialogArgs nameDialogArgs = (NameDialogArgs) obj;
        if (!Intrinsics.areEqual(this.boardURL, nameDialogArgs.boardURL)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, nameDialogArgs.name);
    }

    public final int hashCode() {
        // Example: boardURL hash 2 and name hash 5 give 5 + 2 * 31 = 67.
        return this.name.hashCode() + (this.boardURL.hashCode() * 31);
    }

    public final String toString() {
        // The label reads NameDialogFragmentArgs, not this class's name.
        return "NameDialogFragmentArgs(boardURL=" + this.boardURL + ", name=" + this.name + ")";
    }
}
