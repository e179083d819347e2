/*
 * Navigation arguments object. fromBundle reads the required "boardURL" and "title" strings from a
 * Bundle and wraps them in an immutable value whose equals, hashCode and toString cover both
 * fields.
 */
package app.thread.action;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import runtime.Checks;

public final class NextThreadSearchFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    public final String boardUrl;
    public final String title;

    public NextThreadSearchFragmentArgs(String boardUrl, String title) {
        this.boardUrl = boardUrl;
        this.title = title;
    }

    public static final NextThreadSearchFragmentArgs fromBundle(Bundle bundle) {
        String boardUrl;
        String title;
        Companion.getClass();
        Checks.paramNotNull(bundle, "bundle");
        // The class loader is set before any read, so values held in the Bundle can be unparcelled
        // with this app's classes.
        bundle.setClassLoader(NextThreadSearchFragmentArgs.class.getClassLoader());
        // Both keys are required and must be non-null: a missing key and a present-but-null value
        // each throw IllegalArgumentException. boardURL is checked first, so a bundle lacking both
        // reports boardURL. Callers must spell the key in uppercase, unlike the field.
        if (bundle.containsKey("boardURL")) {
            boardUrl = bundle.getString("boardURL");
            if (boardUrl == null) {
                throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("title")) {
            title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        return new NextThreadSearchFragmentArgs(boardUrl, title);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextThreadSearchFragmentArgs)) {
            return false;
        }
        NextThreadSearchFragmentArgs nextThreadSearchFragmentArgs = (NextThreadSearchFragmentArgs) obj;
        if (!Checks.same(this.boardUrl, nextThreadSearchFragmentArgs.boardUrl)) {
            return false;
        }
        if (Checks.same(this.title, nextThreadSearchFragmentArgs.title)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: a title hash of 5 and a boardUrl hash of 2 give 5 + 2*31 = 67.
        return this.title.hashCode() + (this.boardUrl.hashCode() * 31);
    }

    public final String toString() {
        return "NextThreadSearchFragmentArgs(boardURL=" + this.boardUrl + ", title=" + this.title + ")";
    }
}
