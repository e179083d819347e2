/*
 * Holds a BoardURL and a Uri as navigation arguments, compared by value. fromBundle requires both
 * the "boardURL" and "Url" keys to be present with non-null values, and throws
 * IllegalArgumentException naming the missing or null argument.
 */
package app.thread.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import kotlin.jvm.internal.Intrinsics;

public final class UrlDialogFragmentArgs implements NavArgs {
    public static final UrlDialogFragmentArgsCompanion Companion = new UrlDialogFragmentArgsCompanion();
    public final BoardURL boardURL;
    public final Uri url;

    public UrlDialogFragmentArgs(BoardURL boardURL, Uri url) {
        this.boardURL = boardURL;
        this.url = url;
    }

    public static final UrlDialogFragmentArgs fromBundle(Bundle bundle) {
        BoardURL boardURL;
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting this class's loader lets the Bundle unmarshal the app's BoardURL.
        bundle.setClassLoader(UrlDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("boardURL")) {
            throw new IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(BoardURL.class) || Serializable.class.isAssignableFrom(BoardURL.class)) {
            boardURL = (BoardURL) bundle.get("boardURL");
            if (boardURL == null) {
                throw new IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(BoardURL.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key is spelled "Url" with a capital U, unlike the field; a bundle written with "url"
        // fails here.
        if (!bundle.containsKey("Url")) {
            throw new IllegalArgumentException("Required argument \"Url\" is missing and does not have an android:defaultValue");
        }
        // Uri implements Parcelable, so this branch is the one taken, and the final throw is
        // reached only if that stops holding.
        if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
            Uri uri = (Uri) bundle.get("Url");
            if (uri == null) {
                throw new IllegalArgumentException("Argument \"Url\" is marked as non-null but was passed a null value.");
            }
            return new UrlDialogFragmentArgs(boardURL, uri);
        }
        throw new UnsupportedOperationException(Uri.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; otherwise both fields must match through the null-tolerant
        // Intrinsics.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlDialogFragmentArgs)) {
            return false;
        }
        UrlDialogFragmentArgs urlDialogFragmentArgs = (UrlDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.boardURL, urlDialogFragmentArgs.boardURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, urlDialogFragmentArgs.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 times the boardURL hash plus the url hash, since adding 0 changes
        // nothing; hashes 2 and 5 give 67.
        return this.url.hashCode() + ((this.boardURL.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        // Labels the Uri as Url, matching the bundle key.
        return "UrlDialogFragmentArgs(boardURL=" + this.boardURL + ", Url=" + this.url + ")";
    }
}
