/*
 * Builds BoardDialogFragmentArgs from a SavedStateHandle with the same checks and order as
 * fromBundle: uuid first, then boardURL. Each must be present and non-null, and the first failure
 * throws IllegalArgumentException.
 */
package app.board.ui;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.Serializable;
import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import kotlin.jvm.internal.Intrinsics;

public final class BoardDialogFragmentArgsFactory {

    /**
     * Unlike fromBundle, no class loader is set here; values are read straight from the handle and
     * cast, so a value of another type under either key fails with ClassCastException.
     */
    public static BoardDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        if (!savedStateHandle.contains("uuid")) {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        UUID uuid = (UUID) savedStateHandle.get("uuid");
        if (uuid == null) {
            throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value");
        }
        if (!savedStateHandle.contains("boardURL")) {
            throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BoardURL.class) && !Serializable.class.isAssignableFrom(BoardURL.class)) {
            throw new UnsupportedOperationException(BoardURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BoardURL boardURL = (BoardURL) savedStateHandle.get("boardURL");
        // This is the only return; a null boardURL falls through to the throw below.
        if (boardURL != null) {
            return new BoardDialogFragmentArgs(uuid, boardURL);
        }
        throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value");
    }
}
