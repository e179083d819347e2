/*
 * Value object for a long click on a whole response. Equality compares the full response through
 * b6.i.a, while the hash reads only the response's ID.
 */
package app.thread3;

import app.response.MarkedResponse;

public final class LongClickAction extends ResponseAction {
    public final MarkedResponse response;

    public LongClickAction(MarkedResponse markedResponse) {
        b6.i.e(markedResponse, "response");
        this.response = markedResponse;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongClickAction)) {
            return false;
        }
        return b6.i.a(this.response, ((LongClickAction) obj).response);
    }

    public final int hashCode() {
        // Responses that compare equal must share an ID for this hash to agree with equals.
        return this.response.getResponseID().hashCode();
    }

    public final String toString() {
        return "LongClick(response=" + this.response + ")";
    }
}
