/*
 * Turns the thread creation form's three navigation arguments into a Bundle and back, under the
 * keys "boardURL", "title" and "message". fromBundle requires all three keys and non-null values
 * and throws IllegalArgumentException otherwise. equals, hashCode and toString compare, hash and
 * print the three fields in that same order.
 */
package app.board.ui;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/**
 * Arguments of the thread creation form: the board and the title and message it starts with.
 */
public final class PostFormArgs implements NavArgs {
    public final String boardURL;
    public final String title;
    public final String message;

    public PostFormArgs(String boardURL, String title, String message) {
        this.boardURL = boardURL;
        this.title = title;
        this.message = message;
    }

    public static PostFormArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(PostFormArgs.class.getClassLoader());
        // A key that is absent and a key mapped to null fail with different messages. A bundle
        // holding "boardURL" as null passes this check but fails the null check below.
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
        if (!bundle.containsKey("message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        String message = bundle.getString("message");
        if (message == null) {
            throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
        }
        return new PostFormArgs(boardURL, title, message);
    }

    /**
     * Writes exactly the three keys fromBundle reads, so fromBundle(args.toBundle()) equals args.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("boardURL", this.boardURL);
        bundle.putString("title", this.title);
        bundle.putString("message", this.message);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostFormArgs)) {
            return false;
        }
        PostFormArgs other = (PostFormArgs) obj;
        return java.util.Objects.equals(this.boardURL, other.boardURL) && java.util.Objects.equals(this.title, other.title) && java.util.Objects.equals(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Hashes with the 31-multiplier scheme in field order: for field hashes a, b and c the
        // result is 961a + 31b + c, wrapping on int overflow. A null field counts as 0, so equal
        // args always give equal hashes.
        int result = 0;
        result = result * 31 + java.util.Objects.hashCode(this.boardURL);
        result = result * 31 + java.util.Objects.hashCode(this.title);
        result = result * 31 + java.util.Objects.hashCode(this.message);
        return result;
    }

    @Override
    public final String toString() {
        return "PostFormArgs(boardURL=" + this.boardURL + ", title=" + this.title + ", message=" + this.message + ")";
    }
}
