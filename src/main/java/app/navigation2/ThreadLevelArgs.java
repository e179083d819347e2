/*
 * Carries a thread URL and a level string as a navigation request. getArguments stores the URL and
 * a new Level wrapping the string, and equals and hashCode use both fields.
 */
package app.navigation2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.quavomex.shitaraba.domain.model.response.Level;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import androidx.navigation.NavDirections;

public final class ThreadLevelArgs implements NavDirections {
    public final ThreadURL threadURL;
    public final String level;

    /**
     * A null level fails here; threadURL is kept as passed.
     */
    public ThreadLevelArgs(ThreadURL threadURL, String level) {
        Intrinsics.checkNotNullParameter(level, "level");
        this.threadURL = threadURL;
        this.level = level;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLevelArgs)) {
            return false;
        }
        ThreadLevelArgs threadLevelArgs = (ThreadLevelArgs) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        return Intrinsics.areEqual(this.threadURL, threadLevelArgs.threadURL) && Intrinsics.areEqual(this.level, threadLevelArgs.level);
    }

    @Override
    public int hashCode() {
        // The threadURL hash times 31 plus the level hash; e.g. 2 and 7 give 69.
        return this.level.hashCode() + (this.threadURL.hashCode() * 31);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ThreadURL threadURL = this.threadURL;
        // The path is decided by the ThreadURL type rather than the value, so each call takes the
        // same one; only a type implementing neither interface throws.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", (Parcelable) threadURL);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) threadURL);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        String level = this.level;
        if (Parcelable.class.isAssignableFrom(Level.class)) {
            // Routing the cast through Object lets it compile even if Level does not declare
            // Parcelable.
            bundle.putParcelable("level", (Parcelable) (Object) new Level(level));
        } else if (Serializable.class.isAssignableFrom(Level.class)) {
            bundle.putSerializable("level", new Level(level));
        } else {
            throw new UnsupportedOperationException(Level.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361905;
    }

    @Override
    public String toString() {
        return "ActionGlobalNavigationLevel2(threadURL=" + this.threadURL + ", level=" + this.level + ')';
    }
}
