/*
 * A ThreadEvent for a long press on a be value. Unlike BeClick it carries no number or view, so
 * equality, hashing and text output all rest on the single string.
 */
package app.thread.ui;

import app.text.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class BeLongClick implements ThreadEvent {
    public final String be;

    public BeLongClick(String be) {
        this.be = be;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BeLongClick)) {
            return false;
        }
        BeLongClick other = (BeLongClick) o;
        if (!Intrinsics.areEqual(be, other.be)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls hashCode on be directly, so hashing needs a non-null be.
        return be.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("BeLongClick(be=", be, ")");
    }
}
