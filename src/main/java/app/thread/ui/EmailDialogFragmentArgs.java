/*
 * Holds the e-mail dialog's two navigation arguments and rebuilds them from a Bundle. fromBundle
 * checks boardURL first and then email. It throws IllegalArgumentException when a key is absent or
 * its value is null, and UnsupportedOperationException when the declared type cannot live in a
 * bundle. The address arrives wrapped in Email and is stored as its plain string value.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.Email;

import kotlin.jvm.internal.Intrinsics;

public final class EmailDialogFragmentArgs implements NavArgs {
    public static final EmailDialogFragmentArgsCompanion Companion = new EmailDialogFragmentArgsCompanion();
    public final BoardURL boardURL;
    public final String email;

    public EmailDialogFragmentArgs(BoardURL boardURL, String email) {
        this.boardURL = boardURL;
        this.email = email;
    }

    public static final EmailDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any get so that the bundle can unmarshal the app's own
        // Parcelable or Serializable classes.
        bundle.setClassLoader(EmailDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("boardURL")) {
            throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
        }
        // This test runs on the declared class, not on the stored value, so it depends only on how
        // BoardURL is defined.
        if (!Parcelable.class.isAssignableFrom(BoardURL.class) && !Serializable.class.isAssignableFrom(BoardURL.class)) {
            throw new UnsupportedOperationException(BoardURL.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BoardURL boardURL = (BoardURL) bundle.get("boardURL");
        if (boardURL == null) {
            throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Email.class) && !Serializable.class.isAssignableFrom(Email.class)) {
            throw new UnsupportedOperationException(Email.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A missing Email object and an Email whose value is null both end up as null and are
        // rejected by the same check below.
        Email emailArg = (Email) bundle.get("email");
        String email;
        if (emailArg != null) {
            email = emailArg.value;
        } else {
            email = null;
        }
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
        return new EmailDialogFragmentArgs(boardURL, email);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailDialogFragmentArgs)) {
            return false;
        }
        EmailDialogFragmentArgs other = (EmailDialogFragmentArgs) o;
        if (!Intrinsics.areEqual(boardURL, other.boardURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null whenever the object comes from fromBundle. The hash is
        // boardURL.hashCode() * 31 + email.hashCode().
        int result = boardURL.hashCode() * 31;
        return email.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EmailDialogFragmentArgs(boardURL=" + boardURL + ", email=" + email + ")";
    }
}
