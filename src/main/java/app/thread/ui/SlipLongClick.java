/*
 * Thread event holding a non-null slip string; equality, hashing and the text form depend on that
 * string alone.
 */
package app.thread.ui;

import app.text.BundleStringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class SlipLongClick implements ThreadEvent {
    public final String slip;

    public SlipLongClick(String slip) {
        Intrinsics.checkNotNullParameter(slip, "slip");
        this.slip = slip;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlipLongClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slip, ((SlipLongClick) obj).slip)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs no null check, because the constructor already rejected a null slip.
        return this.slip.hashCode();
    }

    public final String toString() {
        return BundleStringFormatter.format("SlipLongClick(slip=", this.slip, ")");
    }
}
