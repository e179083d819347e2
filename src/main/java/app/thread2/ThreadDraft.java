/*
 * Holds the inputs for posting a new thread to a board: the title, name, mail and message. It acts
 * as a value object, so equality, hash and text form all cover the five fields.
 */
package app.thread2;

import app.response.Message;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

public final class ThreadDraft {
    public final BoardURL boardURL;
    public final String title;
    public final String name;
    public final String mail;
    public final Message message;

    public ThreadDraft(BoardURL boardURL, String title, String name, String mail, Message message) {
        // Only boardURL and title are checked; name, mail and message are not.
        Intrinsics.checkNotNullParameter(boardURL, "boardURL");
        Intrinsics.checkNotNullParameter(title, "title");
        this.boardURL = boardURL;
        this.title = title;
        this.name = name;
        this.mail = mail;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ThreadDraft)) {
            return false;
        }

        ThreadDraft other = (ThreadDraft) obj;
        // Compares field by field with null-safe equality and stops at the first difference.
        if (!Intrinsics.areEqual(boardURL, other.boardURL)) {
            return false;
        }

        return Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(name, other.name)
                && Intrinsics.areEqual(mail, other.mail)
                && Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with the multiply-by-31 scheme, in the same order that
        // equals compares them.
        int result = boardURL.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + mail.hashCode();
        result = 31 * result + this.message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ThreadDraft(boardURL=");
        sb.append(this.boardURL);
        sb.append(", title=");
        sb.append(this.title);

        sb.append(", name=");
        sb.append(this.name);
        sb.append(", mail=");
        sb.append(this.mail);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
