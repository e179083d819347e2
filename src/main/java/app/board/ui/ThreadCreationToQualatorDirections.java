/*
 * A navigation action with no fields. a() always writes the key "threadURL" with a null value and
 * b() returns a fixed action id, so every instance behaves the same.
 */
package app.board.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ThreadCreationToQualatorDirections implements w0.A_2 {

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // How the null is stored depends on whether ThreadURL implements Parcelable or
        // Serializable, checked at run time. If it is neither, a() throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putParcelable("threadURL", null);
        } else if (Serializable.class.isAssignableFrom(ThreadURL.class)) {
            bundle.putSerializable("threadURL", (Serializable) null);
        } else {
            throw new UnsupportedOperationException(ThreadURL.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int b() {
        return 2131361974;
    }

    public final boolean equals(Object obj) {
        // Any two instances are equal, and hashCode returns the constant 0 to match.
        return this == obj || (obj instanceof ThreadCreationToQualatorDirections);
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "ActionThreadCreationFormFragmentToNavigationQualator(threadURL=null)";
    }
}
