/*
 * Immutable value describing a long click on a slip string that belongs to a response ID, compared
 * and hashed by both fields.
 */
package app.thread3;

import app.response.ResponseID;

import kotlin.jvm.internal.Intrinsics;

public final class SlipLongClick extends ClickEvent {
    public final ResponseID response;
    public final String slip;

    public SlipLongClick(ResponseID response, String slip) {
        // Only slip is checked for null; response is stored as given.
        Intrinsics.checkNotNullParameter(slip, "slip");
        this.response = response;
        this.slip = slip;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlipLongClick)) {
            return false;
        }
        SlipLongClick slipLongClick = (SlipLongClick) other;
        if (!Intrinsics.areEqual(this.response, slipLongClick.response)) {
            return false;
        }
        return Intrinsics.areEqual(this.slip, slipLongClick.slip);
    }

    public final int hashCode() {
        // Combines the same two fields equals compares as 31 * response hash + slip hash, so equal
        // events hash alike.
        return this.slip.hashCode() + (this.response.hashCode() * 31);
    }

    public final String toString() {
        return "SlipLongClick(responseID=" + this.response + ", slip=" + this.slip + ")";
    }
}
