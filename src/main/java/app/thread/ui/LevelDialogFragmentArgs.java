/*
 * Holds the level dialog's two navigation arguments, a ThreadURL and the level kept as a plain
 * string, and rebuilds them from a Bundle in fromBundle. fromBundle checks threadURL completely
 * before it looks at level, and it throws IllegalArgumentException when a key is absent or its
 * value is null. A problem with level is therefore reported only once threadURL has passed. The
 * Level object from the bundle is reduced to its value string, and equals and hashCode use both
 * fields.
 */
package app.thread.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

import jp.quavomex.shitaraba.domain.model.response.Level;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

/**
 * Arguments for launching a LevelDialogFragment.
 */
public final class LevelDialogFragmentArgs implements NavArgs {
    public static final LevelDialogFragmentArgsCompanion Companion = new LevelDialogFragmentArgsCompanion();
    public final ThreadURL threadURL;
    public final String level;

    public LevelDialogFragmentArgs(ThreadURL threadURL, String level) {
        this.threadURL = threadURL;
        this.level = level;
    }

    /**
     * Creates a LevelDialogFragmentArgs from the contents of a bundle.
     *
     * @param bundle The bundle to unpack.
     */
    public static final LevelDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any get so that the bundle can unparcel the app's own
        // Parcelable types.
        bundle.setClassLoader(LevelDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("threadURL")) {
            throw new IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue");
        }
        // This type check runs before the value is read. It throws UnsupportedOperationException
        // when ThreadURL is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ThreadURL.class) && !Serializable.class.isAssignableFrom(ThreadURL.class)) {
            throw new UnsupportedOperationException(ThreadURL.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ThreadURL argThreadURL = (ThreadURL) bundle.get("threadURL");
        if (argThreadURL == null) {
            throw new IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("level")) {
            throw new IllegalArgumentException("Required argument \"level\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Level.class) && !Serializable.class.isAssignableFrom(Level.class)) {
            throw new UnsupportedOperationException(Level.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A null Level and a Level whose value is null both leave levelValue null, so both raise
        // the same error below.
        Level argLevel = (Level) bundle.get("level");
        String levelValue;
        if (argLevel != null) {
            levelValue = argLevel.value;
        } else {
            levelValue = null;
        }
        if (levelValue == null) {
            throw new IllegalArgumentException("Argument \"level\" is marked as non-null but was passed a null value.");
        }
        return new LevelDialogFragmentArgs(argThreadURL, levelValue);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LevelDialogFragmentArgs)) {
            return false;
        }
        LevelDialogFragmentArgs other = (LevelDialogFragmentArgs) o;
        if (!Objects.equals(threadURL, other.threadURL)) {
            return false;
        }
        if (!Objects.equals(level, other.level)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * hash(threadURL) + hash(level). Both fields are dereferenced, so
        // neither may be null. fromBundle ensures this, but the constructor does not check it.
        int result = threadURL.hashCode() * 31;
        return level.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LevelDialogFragmentArgs(threadURL=" + threadURL + ", level=" + level + ")";
    }
}
