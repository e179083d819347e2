/*
 * Event carrying a post request: the target BoardURL plus name, email, title and message, compared
 * and hashed by value over all five fields.
 */
package app.board.ui;

import com.google.android.gms.internal.measurement.y2_2;

import text.BundleStringFormatter;
import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import kotlin.jvm.internal.Intrinsics;

public final class WriteAction implements ThreadFormEvent {
    public final BoardURL boardURL;
    public final String name;
    public final String email;
    public final String message;
    public final String title;

    public WriteAction(BoardURL boardURL, String name, String email, String title, String message) {
        // Only boardURL is checked for null on construction.
        Intrinsics.checkNotNullParameter(boardURL, "boardURL");
        this.boardURL = boardURL;
        this.name = name;
        this.email = email;
        this.title = title;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteAction)) {
            return false;
        }
        WriteAction writeAction = (WriteAction) other;
        return Intrinsics.areEqual(this.boardURL, writeAction.boardURL) && Intrinsics.areEqual(this.name, writeAction.name) && Intrinsics.areEqual(this.email, writeAction.email) && Intrinsics.areEqual(this.title, writeAction.title) && Intrinsics.areEqual(this.message, writeAction.message);
    }

    public int hashCode() {
        int hash = y2_2.f(this.title, y2_2.f(this.email, y2_2.f(this.name, this.boardURL.hashCode() * 31, 31), 31), 31);
        // message is hashed directly, so hashCode needs a non-null message.
        return this.message.hashCode() + hash;
    }

    public String toString() {
        // The output is labelled Write rather than WriteAction.
        StringBuilder sb = new StringBuilder("Write(boardURL=");
        sb.append(this.boardURL);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        BundleStringFormatter.appendFields(sb, this.email, ", title=", this.title, ", message=");
        return BundleStringFormatter.appendEnd(sb, this.message, ")");
    }
}
