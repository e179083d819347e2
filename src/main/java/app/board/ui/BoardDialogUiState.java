/*
 * Immutable snapshot of form values: name, email, title, message, an optional default name and an
 * isInitialized flag. copy$default makes a changed copy driven by a bit mask, and equals, hashCode
 * and toString cover all six fields.
 */
package app.board.ui;

import com.google.android.gms.internal.measurement.y2_2;

import text.BundleStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class BoardDialogUiState {
    public final String defaultName;
    public final String email;
    public final boolean isInitialized;
    public final String message;
    public final String name;
    public final String title;

    public BoardDialogUiState(String name, String email, String title, String message, String defaultName, boolean isInitialized) {
        this.name = name;
        this.email = email;
        this.title = title;
        this.message = message;
        this.defaultName = defaultName;
        this.isInitialized = isInitialized;
    }

    /**
     * Each set mask bit keeps the old field: 1 name, 2 email, 4 title, 8 message, 16 defaultName,
     * 32 isInitialized. A clear bit takes the argument, except bit 32, which forces isInitialized
     * to true. For example, mask 62 replaces only name and keeps every other field.
     */
    public static BoardDialogUiState copy$default(BoardDialogUiState boardDialogUiState, String name, String email, String title, String message, String defaultName, int mask) {
        String newName = (mask & 1) != 0 ? boardDialogUiState.name : name;
        String newEmail = (mask & 2) != 0 ? boardDialogUiState.email : email;
        String newTitle = (mask & 4) != 0 ? boardDialogUiState.title : title;
        String newMessage = (mask & 8) != 0 ? boardDialogUiState.message : message;
        String newDefaultName = (mask & 16) != 0 ? boardDialogUiState.defaultName : defaultName;
        boolean newIsInitialized = (mask & 32) != 0 ? boardDialogUiState.isInitialized : true;
        boardDialogUiState.getClass();
        // title and message must be non-null once the mask is applied, or this throws; name, email
        // and defaultName are not checked here.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newMessage, "message");
        return new BoardDialogUiState(newName, newEmail, newTitle, newMessage, newDefaultName, newIsInitialized);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardDialogUiState)) {
            return false;
        }
        BoardDialogUiState boardDialogUiState = (BoardDialogUiState) other;
        return Intrinsics.areEqual(this.name, boardDialogUiState.name) && Intrinsics.areEqual(this.email, boardDialogUiState.email) && Intrinsics.areEqual(this.title, boardDialogUiState.title) && Intrinsics.areEqual(this.message, boardDialogUiState.message) && Intrinsics.areEqual(this.defaultName, boardDialogUiState.defaultName) && this.isInitialized == boardDialogUiState.isInitialized;
    }

    public int hashCode() {
        // name is hashed directly, so hashCode needs a non-null name, while a null defaultName
        // adds 0.
        int hash = y2_2.f(this.message, y2_2.f(this.title, y2_2.f(this.email, this.name.hashCode() * 31, 31), 31), 31);
        String defaultName = this.defaultName;
        // isInitialized adds 1231 or 1237, the same values Boolean.hashCode uses.
        return (this.isInitialized ? 1231 : 1237) + ((hash + (defaultName == null ? 0 : defaultName.hashCode())) * 31);
    }

    public String toString() {
        // The text starts with UiState, not the class name.
        StringBuilder builder = y2_2.n("UiState(name=", this.name, ", email=", this.email, ", title=");
        BundleStringFormatter.appendFields(builder, this.title, ", message=", this.message, ", defaultName=");
        builder.append(this.defaultName);
        builder.append(", isInitialized=");
        builder.append(this.isInitialized);
        builder.append(")");
        return builder.toString();
    }
}
