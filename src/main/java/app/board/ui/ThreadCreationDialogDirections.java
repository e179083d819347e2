/*
 * Carries the five strings of a new thread form: board URL, title, name, email and message. a()
 * packs them into a Bundle under keys of the same names, and b() returns a fixed action id.
 * Equality, hashing and toString cover all five fields.
 */
package app.board.ui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.y2_2;

public final class ThreadCreationDialogDirections implements w0.A_2 {

    public final String boardURL;

    public final String title;

    public final String name;

    public final String email;

    public final String message;

    public ThreadCreationDialogDirections(String boardURL, String title, String name, String mail, String message) {
        this.boardURL = boardURL;
        this.title = title;
        this.name = name;
        // The constructor's mail argument is stored as email and written under the key "email".
        this.email = mail;
        this.message = message;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("boardURL", this.boardURL);
        bundle.putString("title", this.title);
        bundle.putString("name", this.name);
        bundle.putString("email", this.email);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final int b() {
        // The same integer is returned for every instance, whatever its field values.
        return 2131361977;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadCreationDialogDirections)) {
            return false;
        }
        ThreadCreationDialogDirections threadCreationDialogDirections = (ThreadCreationDialogDirections) obj;
        return b6.i.a(this.boardURL, threadCreationDialogDirections.boardURL) && b6.i.a(this.title, threadCreationDialogDirections.title) && b6.i.a(this.name, threadCreationDialogDirections.name) && b6.i.a(this.email, threadCreationDialogDirections.email) && b6.i.a(this.message, threadCreationDialogDirections.message);
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from boardURL.hashCode() * 31 and
        // passing 31 at each y2_2.f step. boardURL and message are dereferenced directly, so
        // hashing throws NullPointerException if either is null.
        return this.message.hashCode() + y2_2.f(this.email, y2_2.f(this.name, y2_2.f(this.title, this.boardURL.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // The printed label is the action name, not the class name.
        StringBuilder sb = new StringBuilder("ActionThreadCreationFormFragmentToThreadCreationDialogFragment(boardURL=");
        sb.append(this.boardURL);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", message=");
        return A.c_2.m(sb, this.message, ")");
    }
}
