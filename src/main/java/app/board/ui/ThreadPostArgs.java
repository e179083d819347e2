/*
 * Carries the five string arguments of a new thread post through a navigation Bundle. fromBundle
 * reads and checks each key, and toBundle writes the same keys back. An instance written by
 * toBundle and read by fromBundle compares equal to the original when no field is null. equals,
 * hashCode and toString cover all five fields in declaration order.
 */
package app.board.ui;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/**
 * Arguments of a new thread to post: the board and the form's title, name, mail and message.
 */
public final class ThreadPostArgs implements NavArgs {
    /**
     * Each field is read from and written to the bundle key of the same name. fromBundle never
     * yields null here, but the constructor accepts null.
     */
    public final String boardURL;
    public final String title;
    public final String name;
    public final String mail;
    public final String message;

    public ThreadPostArgs(String boardURL, String title, String name, String mail, String message) {
        this.boardURL = boardURL;
        this.title = title;
        this.name = name;
        this.mail = mail;
        this.message = message;
    }

    public static ThreadPostArgs fromBundle(Bundle bundle) {
        // Sets the class loader the bundle uses to unparcel its values, before any key is read.
        bundle.setClassLoader(ThreadPostArgs.class.getClassLoader());
        // A missing key and a key stored with a null value both throw, with different messages.
        // Keys are checked in the order boardURL, title, name, mail, message, so only the first
        // failing one is reported.
        if (!bundle.containsKey("boardURL")) {
            throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
        }
        String boardURL = bundle.getString("boardURL");
        if (boardURL == null) {
            throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String name = bundle.getString("name");
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("mail")) {
            throw new IllegalArgumentException("Required argument \"mail\" is missing and does not have an android:defaultValue");
        }
        String mail = bundle.getString("mail");
        if (mail == null) {
            throw new IllegalArgumentException("Argument \"mail\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String message = bundle.getString("message");
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        // Reached only when all five values are present and non-null.
        return new ThreadPostArgs(boardURL, title, name, mail, message);
    }

    /**
     * Writes every field under the key fromBundle reads. A null field is stored as a null value,
     * and fromBundle would then throw on it.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("boardURL", this.boardURL);
        bundle.putString("title", this.title);
        bundle.putString("name", this.name);
        bundle.putString("mail", this.mail);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadPostArgs)) {
            return false;
        }
        ThreadPostArgs other = (ThreadPostArgs) obj;
        // Objects.equals compares the strings by content, not identity, and a null field matches
        // only null.
        return java.util.Objects.equals(this.boardURL, other.boardURL) && java.util.Objects.equals(this.title, other.title) && java.util.Objects.equals(this.name, other.name) && java.util.Objects.equals(this.mail, other.mail) && java.util.Objects.equals(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result * 31 + hash, wrapping on int overflow,
        // and null counts as 0. Example: title "a" (hash 97) with every other field null gives 97,
        // then 3007, 93217 and 2889727.
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.boardURL);
        result = result * 31 + java.util.Objects.hashCode(this.title);
        result = result * 31 + java.util.Objects.hashCode(this.name);
        result = result * 31 + java.util.Objects.hashCode(this.mail);
        result = result * 31 + java.util.Objects.hashCode(this.message);
        return result;
    }

    @Override
    public final String toString() {
        return "ThreadPostArgs(boardURL=" + this.boardURL + ", title=" + this.title + ", name=" + this.name + ", mail=" + this.mail + ", message=" + this.message + ")";
    }
}
