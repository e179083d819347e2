/*
 * Holds the two navigation arguments of the board dialog, a UUID and a BoardURL, and rebuilds them
 * from a Bundle. fromBundle validates each key in turn and throws on the first one that is absent
 * or null, so a returned instance always has both fields non-null. equals and hashCode compare the
 * pair by value.
 */
package app.board.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import kotlin.jvm.internal.Intrinsics;

public final class BoardDialogFragmentArgs implements NavArgs {
    public static final BoardDialogFragmentArgsFactory Companion = new BoardDialogFragmentArgsFactory();
    public final BoardURL boardURL;
    public final UUID uuid;

    public BoardDialogFragmentArgs(UUID uuid, BoardURL boardURL) {
        this.uuid = uuid;
        this.boardURL = boardURL;
    }

    /**
     * uuid is checked before boardURL, so when both are missing the error names uuid.
     */
    public static final BoardDialogFragmentArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's loader first so that bundle.get can
        // rebuild app classes stored in it.
        bundle.setClassLoader(BoardDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("uuid")) {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        // UUID implements Serializable, so this check never throws; the matching BoardURL check
        // throws only if BoardURL implements neither interface.
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        UUID uuid = (UUID) bundle.get("uuid");
        // A key that is present but holds null gets its own message, distinct from the message for
        // an absent key.
        if (uuid == null) {
            throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("boardURL")) {
            throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BoardURL.class) && !Serializable.class.isAssignableFrom(BoardURL.class)) {
            throw new UnsupportedOperationException(BoardURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BoardURL boardURL = (BoardURL) bundle.get("boardURL");
        if (boardURL == null) {
            throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value.");
        }
        return new BoardDialogFragmentArgs(uuid, boardURL);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardDialogFragmentArgs)) {
            return false;
        }
        BoardDialogFragmentArgs boardDialogFragmentArgs = (BoardDialogFragmentArgs) other;
        return Intrinsics.areEqual(this.uuid, boardDialogFragmentArgs.uuid) && Intrinsics.areEqual(this.boardURL, boardDialogFragmentArgs.boardURL);
    }

    public int hashCode() {
        // The hash is the uuid hash times 31 plus the boardURL hash, matching equals, which
        // compares the same two fields.
        return this.boardURL.hashCode() + (this.uuid.hashCode() * 31);
    }

    public String toString() {
        return "BoardDialogFragmentArgs(uuid=" + this.uuid + ", boardURL=" + this.boardURL + ")";
    }
}
